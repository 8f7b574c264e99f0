package unnamed;

import android.view.KeyEvent;

/**
 * Takes a key event and says whether it was handled.
 */
public interface KeyEventListener {
    boolean onKeyEvent(KeyEvent event);
}
