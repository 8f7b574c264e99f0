package unnamed;

import android.app.Dialog;

/**
 * A fragment shown as a dialog: its dialog once created.
 */
public class DialogFragmentHost {
    public Dialog dialog;
    public boolean dialogCreated;
}
