package unnamed;

import java.util.HashMap;

/**
 * The retained fragments, by who.
 */
public final class RetainedRegistry {
    public final HashMap retained = new HashMap();

    public void remove(LogEntry fragment) {
        this.retained.remove(fragment.who);
    }
}
