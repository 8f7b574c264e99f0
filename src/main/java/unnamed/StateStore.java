package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the app is still launching; it is from the start.
 */
public class StateStore {
    public final AtomicBoolean launching = new AtomicBoolean(true);
}
