package unnamed;

import android.content.Context;

/**
 * An appcompat action mode shown as a framework ActionMode (appcompat's wrapper).
 */
public class ActionModeWrapper extends androidx.appcompat.view.SupportActionModeWrapper {
    public final CompatActionMode wrappedMode;

    public ActionModeWrapper(Context context, CompatActionMode mode) {
        super(context, mode);
        this.wrappedMode = mode;
    }
}
