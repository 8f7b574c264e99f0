package unnamed;

import android.widget.Checkable;

/**
 * A row whose click toggles its checkable view (c).
 */
public class Host {
    public final Checkable c;

    public Host(Checkable c) {
        this.c = c;
    }
}
