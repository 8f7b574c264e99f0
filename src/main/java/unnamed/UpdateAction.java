/*
 * Callback with two actions, fixed by the constructor used. The JSON constructor gives mode 0,
 * which shows an update dialog built from the JSON. The URL constructor gives mode 1, which opens
 * the URL through an intent with a decoded action. Both return the KIND_16 marker, and data holds
 * either the JSON or the URL string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

public final class UpdateAction implements Callback {
    public final int mode;

    public final ModuleSettingsActivity context;
    public final Object data;

    public UpdateAction(ModuleSettingsActivity context, JSONObject json) {
        this.mode = 0;
        this.context = context;
        this.data = json;
    }

    public UpdateAction(String url, ModuleSettingsActivity context) {
        this.mode = 1;
        this.data = url;
        this.context = context;
    }

    @Override
    public Object get() {
        // The settings activity serves as the Context for both the dialog and the intent.
        Context context = this.context;
        switch (mode) {
            case 0: {
                AlertDialogBuilder dialog = new AlertDialogBuilder(context);
                dialog.setTitle(StringResources.dialog_module_update);
                JSONObject json = (JSONObject) data;
                // optString returns an empty string for a missing key, so the dialog then shows no
                // message.
                String message = json.optString(StringCipher.decode(-2309905787792045956L));
                dialog.params.message = message;
                // The yes button gets the same JSON and context, so it acts on the update data
                // that is shown; the no button gets a plain DialogActionListener.
                dialog.setPositiveButton(StringResources.dialog_yes, new UpdateClickListener(json, 1, context));
                dialog.setNegativeButton(StringResources.dialog_no, new DialogActionListener(4));
                dialog.show();
                return CollectionKind.KIND_16;
            }
            default: {
                // Uri.parse does not check the string. If no activity can handle the intent,
                // startActivity throws ActivityNotFoundException.
                context.startActivity( new Intent(StringCipher.decode(-2309906161454200708L), Uri.parse((String) data)));
                return CollectionKind.KIND_16;
            }
        }
    }
}
