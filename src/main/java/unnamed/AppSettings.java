package unnamed;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

/** The module's settings store and what it knows of the host package. */
public final class AppSettings {
    /** The store, opened on first use. */
    public static SettingsManager settingsManager;
    public static PackageInfo packageInfo;
    /** The host's version code as a Long. */
    public static final LazyValue hostVersionCode = new LazyValue(new SystemInfoProvider(6));

    /** The store over the SharedPreferences that SystemInfoProvider mode 4 opens. */
    public static SettingsManager getSettings() {
        if (settingsManager == null) {
            settingsManager = new SettingsManager((SharedPreferences) new SystemInfoProvider(4).get());
        }
        return settingsManager;
    }

    public static SettingsManager getStore() {
        return getSettings();
    }

    /** The host's package info (the package of AppGlobals.context). */
    public static PackageInfo getPackageInfo() {
        if (packageInfo == null) {
            packageInfo = (PackageInfo) new SystemInfoProvider(5).get();
        }
        return packageInfo;
    }

    public static PackageInfo getHostPackageInfo() {
        return getPackageInfo();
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
