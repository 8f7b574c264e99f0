package unnamed;

import android.view.KeyEvent;

/**
 * Passes every key event to the handler and returns its answer unchanged.
 */
public final class KeyEventForwarder implements KeyEventListener {
    public final BaseDialog handler;

    public KeyEventForwarder(BaseDialog handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        return handler.superDispatchKeyEvent(event);
    }
}
