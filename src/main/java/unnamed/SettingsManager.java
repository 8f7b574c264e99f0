/*
 * Wraps the module's SharedPreferences. Reads take a default, and each write commits one value
 * asynchronously through apply. preferences stays public so callers can make bulk edits, such as
 * removing or clearing keys.
 */
package unnamed;

import android.content.SharedPreferences;

/** The module's stored settings, over its SharedPreferences. */
public final class SettingsManager {
    public final SharedPreferences preferences;

    public SettingsManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    /** The stored string, or null. */
    public String getString(String key) {
        return this.preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // Passing null removes the key, as SharedPreferences' editor does; the reset button of the
        // item-list dialog relies on this.
        this.preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return this.preferences.getInt(key, defaultValue);
    }

    /** Takes the value first and the key second. */
    public void putInt(int value, String key) {
        this.preferences.edit().putInt(key, value).apply();
    }
}
