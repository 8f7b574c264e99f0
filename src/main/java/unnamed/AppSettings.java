package unnamed;

import android.content.Context;

/** The module's settings store and what it knows of the host package. */
public final class AppSettings {
    /** The store, opened on first use. */
    public static SettingsManager settingsManager;

    public static SettingsManager getSettings() {
        if (settingsManager == null) {
            settingsManager = new SettingsManager(AppGlobals.context.getSharedPreferences(AppGlobals.context.getPackageName(), Context.MODE_PRIVATE));
        }
        return settingsManager;
    }

    /** A string the hook tasks cache under a numeric key, or null. */
    public static String getStringPreference(int key) {
        return getSettings().getString(String.valueOf(key));
    }

    public static void putStringPreference(int key, String value) {
        getSettings().putString(String.valueOf(key), value);
    }

    /** The id of the host's resource of that name and type, or 0. */
    public static int getResourceId(String name, String type) {
        return AppGlobals.context.getResources().getIdentifier(name, type, AppGlobals.context.getPackageName());
    }
}
