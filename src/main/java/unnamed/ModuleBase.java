package unnamed;

import io.github.libxposed.api.XposedModule;

/** The module's entry in the host and what it was given. */
public class ModuleBase {
    /** The entry, set when the framework loads the module. */
    public static XposedModule configStore;
    public static ModuleHandle module;
    public static ClassLoader appClassLoader;
}
