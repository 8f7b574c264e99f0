package unnamed;

import android.os.Handler;

/**
 * A handler to run tasks on, and whether a task already on its thread runs at once.
 */
public final class HandlerWrapper {
    public final Handler handler;
    public final boolean immediate;

    public HandlerWrapper(Handler handler, boolean immediate) {
        this.handler = handler;
        this.immediate = immediate;
    }
}
