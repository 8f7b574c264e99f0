/*
 * Dialog click handler that, for any button, builds an UpdateAction from a decoded string and the
 * stored context and runs it through get().
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONObject;

/** "Yes" on the update dialog: opens the module's link, where its releases are. */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final JSONObject update;
    public final int kind;
    public final Context context;

    public UpdateClickListener(JSONObject update, int kind, Context context) {
        this.update = update;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context must be a ModuleSettingsActivity, or the cast throws ClassCastException.
        new UpdateAction(StringCipher.decode(-2309903292416046980L), (ModuleSettingsActivity) this.context).get();
    }
}
