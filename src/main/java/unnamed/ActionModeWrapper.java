package unnamed;

import android.content.Context;

import androidx.appcompat.view.ActionMode;

/**
 * An appcompat action mode shown as a framework ActionMode (appcompat's wrapper).
 */
public class ActionModeWrapper extends androidx.appcompat.view.SupportActionModeWrapper {
    public final ActionMode wrappedMode;

    public ActionModeWrapper(Context context, ActionMode mode) {
        super(context, mode);
        this.wrappedMode = mode;
    }
}
