package unnamed;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** The host's feature switches: their defaults by key, and the values the user set instead. */
public final class HookRegistry {
    public static final HookRegistry INSTANCE = new HookRegistry();
    /** Where the overrides are stored, as one JSON object. */
    public static final String KEY = "feature_switch_values";
    /** Each switch's default value, by key, as the host gives them. */
    public static final LinkedHashMap<String, Object> defaults = new LinkedHashMap<>();
    /** The overridden switches: key to the value set. */
    public static JSONObject config = load();

    public static JSONObject load() {
        try {
            String stored = AppSettings.getSettings().getString(KEY);
            return stored == null ? new JSONObject() : new JSONObject(stored);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static void save() {
        AppSettings.getSettings().putString(KEY, config.toString());
    }
}
