package unnamed;

import android.content.Context;
import android.widget.ListView;

/** A dialog built by AlertDialogBuilder: title, message or custom view, a list of choices, buttons. */
public class AlertDialog extends android.app.AlertDialog {
    public final Controller controller = new Controller();

    public AlertDialog(Context context) {
        super(context);
    }

    /** The dialog's parts. */
    public static final class Controller {
        /** The list of choices, when the dialog has one. */
        public ListView listView;
    }
}
