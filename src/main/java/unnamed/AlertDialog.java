package unnamed;

import android.content.Context;
import android.widget.ListView;

/** A dialog built by AlertDialogBuilder. */
public class AlertDialog extends android.app.AlertDialog {
    /** The list of choices, when the dialog has one. */
    public ListView listView;

    public AlertDialog(Context context) {
        super(context);
    }
}
