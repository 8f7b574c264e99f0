/*
 * Callback whose get returns one value chosen by mode. Modes 0 and 1 return the KIND_16 marker.
 * Modes 2 and 3 build a service and a stub from NativeBridge. Mode 4 opens multi-process shared
 * preferences, and mode 5 reads this package's PackageInfo. Mode 6 gives the host's version code
 * as a long, mode 7 the host code file's modification time, and any other value that of the
 * module's APK.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import io.github.libxposed.api.XposedModule;

import java.io.File;

public final class SystemInfoProvider implements Callback {

    public final int mode;

    public SystemInfoProvider(int kind) {
        this.mode = kind;
    }

    @Override
    public Object get() {
        try {
            NativeBridge bridge = NativeBridge.INSTANCE;
            Context context;
            switch (this.mode) {
                case 0:
                    return CollectionKind.KIND_16;

                case 1:
                    return CollectionKind.KIND_16;

                case 2:
                    context = AppGlobals.context;
                    return bridge.createService(context, ModuleBase.module);

                case 3:
                    context = AppGlobals.context;
                    return bridge.createStub(context, ModuleBase.module);

                case 4:
                    context = AppGlobals.context;
                    // The preferences name is the package name with a decoded suffix appended to
                    // it.
                    return context.getSharedPreferences(StringBuilderUtil.concat(new StringBuilder(), AppSettings.getPackageInfo().packageName, -2309893302322116484L), Context.MODE_MULTI_PROCESS);

                case 5: {
                    PackageManager packageManager = AppGlobals.context.getPackageManager();
                    // A missing package throws NameNotFoundException, which leaves get unchecked
                    // through sneakyThrow.
                    return packageManager.getPackageInfo(AppGlobals.context.getPackageName(), 0);
                }

                case 6:
                    // On API 28 and later the full long version code is used; earlier versions
                    // widen the int versionCode, so the result is a Long in both cases.
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AppSettings.getPackageInfo().getLongVersionCode() : (long)AppSettings.getPackageInfo().versionCode;

                case 7:
                    context = AppGlobals.context;
                    // File.lastModified gives 0 when the file is missing or unreadable, so 0 means
                    // no time, not an error.
                    return new File(context.getPackageCodePath()).lastModified();

                default: {
                    ModuleHandle module = ModuleBase.module;
                    // The module is cast to XposedModule to reach its ApplicationInfo; the APK
                    // path is sourceDir.
                    String sourceDir = ((XposedModule) module).getApplicationInfo().sourceDir;
                    return new File(sourceDir).lastModified();
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked exceptions included, is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
