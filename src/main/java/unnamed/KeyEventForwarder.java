package unnamed;

import android.view.KeyEvent;

/**
 * Passes every key event to the handler and returns its answer unchanged.
 */
public final class KeyEventForwarder implements KeyEventListener {
    public final u2 handler;

    public KeyEventForwarder(u2 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        return handler.j(event);
    }
}
