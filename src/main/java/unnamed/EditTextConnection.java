package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * Input connection of an editable text, passing its calls to the connection it wraps.
 */
public final class EditTextConnection extends InputConnectionWrapper {
    public EditTextConnection(InputConnection target) {
        super(target, false);
    }
}
