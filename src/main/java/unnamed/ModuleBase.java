package unnamed;

/**
 * Module globals and helpers. The header rules are the cache step's.
 */
public class ModuleBase {
    /** Headers that describe the body itself. */
    public static boolean isEnabledValue(String fieldName) {
        return fieldName.equalsIgnoreCase("Content-Length")
                || fieldName.equalsIgnoreCase("Content-Encoding")
                || fieldName.equalsIgnoreCase("Content-Type");
    }

    /** False for the hop-by-hop headers, which a stored response does not keep. */
    public static boolean isNotReservedName(String fieldName) {
        for (String hopByHop : new String[]{"Connection", "Keep-Alive", "Proxy-Authenticate", "Proxy-Authorization",
                "TE", "Trailers", "Transfer-Encoding", "Upgrade"}) {
            if (hopByHop.equalsIgnoreCase(fieldName)) return false;
        }
        return true;
    }
}
