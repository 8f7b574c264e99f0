package unnamed;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/** The host's feature switches: their defaults by key, and the values the user set instead. */
public final class HookRegistry {
    public static final HookRegistry INSTANCE = new HookRegistry();
    /** Each switch's default value, by key, as the host gives them. */
    public static final LinkedHashMap<String, Object> defaults = new LinkedHashMap<>();
    /** The overridden switches: key to the value set. */
    public static JSONObject config = new JSONObject();
}
