package unnamed;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

/**
 * The module's entry class, named in META-INF/xposed/java_init.list: the framework creates it in the host and tells
 * it when the host package loads.
 */
public class ModuleHandle extends XposedModule {
    public ModuleHandle(XposedInterface base, ModuleLoadedParam param) {
        super(base, param);
        ModuleBase.configStore = this;
        ModuleBase.module = this;
    }

    @Override
    public void onPackageLoaded(PackageLoadedParam param) {
        ModuleBase.appClassLoader = param.getClassLoader();
    }
}
