package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

/**
 * Base of the module's dialogs.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * The dialog's own key handling, without what a subclass adds to dispatchKeyEvent.
     */
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
