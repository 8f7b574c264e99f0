package unnamed;

import io.github.libxposed.api.XposedModule;

/** The module's entry in the host and what it was given. */
public class ModuleBase {
    /** The entry, set when the framework loads the module. */
    public static XposedModule configStore;
    public static ModuleHandle module;
    public static ClassLoader appClassLoader;

    /** Headers that describe the body itself (the HTTP cache step's rule). */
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
