package unnamed;

import android.content.Intent;
import android.net.Uri;

import io.github.libxposed.api.XposedInterface;

/**
 * Holds a callback by kind: 2 runs a BeforeHookAction before a hooked member, 3 an AfterHookAction after it; 5 takes
 * the document tree picked for the settings screen's download directory.
 */
public final class CallbackHolder implements BeforeHookAction, AfterHookAction {
    public final int kind;
    public final Object target;

    public CallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeHook(XposedInterface.BeforeHookCallback callback) {
        if (kind == 2) ((BeforeHookAction) target).beforeHook(callback);
    }

    @Override
    public void onAfterHook(XposedInterface.AfterHookCallback callback) {
        if (kind == 3) ((AfterHookAction) target).onAfterHook(callback);
    }

    /** Kind 5: keeps access to the picked tree, stores it and shows it; no pick changes nothing. */
    public void onResult(Object result) {
        if (result == null) return;
        ModuleSettingsActivity screen = (ModuleSettingsActivity) target;
        screen.getContentResolver().takePersistableUriPermission((Uri) result,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        AppSettings.getStore().putString(StringCipher.decode(-2309923654855997316L), result.toString());
        screen.recreate();
    }
}
