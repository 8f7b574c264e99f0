package unnamed;

import android.content.Context;

/**
 * Collects a dialog's title, content and list in its params, and creates the dialog from them.
 */
public class AlertDialogBuilder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public AlertDialog create() {
        return new AlertDialog(params);
    }
}
