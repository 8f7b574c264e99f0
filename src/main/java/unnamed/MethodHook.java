package unnamed;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hook task. One path reads the target's cached name from settings, one resolves the target
 * through the API and caches its name, and execute installs the hook.
 */
public final class MethodHook extends NativeLoadTask {
    public static Method hookedMethod;
    public static final MethodHook INSTANCE;
    public static final String taskName;
    public static final boolean enabled;

    static {
        MethodHook obj = new MethodHook();
        INSTANCE = obj;
        taskName = StringCipher.decode(-2309978218120525700L);
        // Always true, so needsNativeLibrary always reports true.
        enabled = true;
    }

    @Override
    public final String getName() {
        return taskName;
    }

    @Override
    public final boolean needsNativeLibrary() {
        return enabled;
    }

    @Override
    public final void execute() {
        Method target = null;
        if (hookedMethod != null) {
            target = hookedMethod;
        }
        HookHandler handler = new HookHandler(11);
        ConcurrentHashMap beforeCallbacks = InvocationHooker.beforeCallbacks;
        CallbackHolder execute = new CallbackHolder(2, handler);
        // The callback is registered in the shared map, keyed by the target, before the hook is
        // installed.
        beforeCallbacks.compute(target, new ComputeFunction(execute, 0));
        Class targetClass = target.getClass();
        XposedInterface.MethodUnhooker unhooker;
        // Method targets take the Method overload; other types must be Constructor or an
        // IllegalArgumentException is thrown.
        if (targetClass.equals(Method.class)) {
            XposedModule xposedInterface = ModuleBase.configStore;
            unhooker = xposedInterface.hook(target, InvocationHooker.class);
        } else {
            if (!targetClass.equals(Constructor.class)) {
                throw new IllegalArgumentException();
            }
            XposedModule xposedInterface = ModuleBase.configStore;
            unhooker = xposedInterface.hook((Constructor) (Object) target, InvocationHooker.class);
        }
        // The unhooker becomes the task's only dependency.
        dependencies = Collections.singletonList(unhooker);
    }

    @Override
    public final boolean loadNativeLibrary() throws NoSuchMethodException {
        // Preference 10001 holds the cached target name. Without it, the lookup reports false and
        // hookedMethod is left unchanged.
        String preference2 = AppSettings.getStringPreference(10001);
        if (preference2 == null) return false;
        ClassLoadRequest forName = new ClassLoadRequest(preference2);
        ClassLoader classLoader = ModuleBase.appClassLoader;
        // A null class loader is passed through to resolveMethod unchanged.
        hookedMethod = forName.resolveMethod(classLoader == null ? null : classLoader);
        return true;
    }

    @Override
    public final void afterNativeLoad() throws NoSuchMethodException {
        ApiEngine apiClient = StringCipher.apiEngine;
        if (apiClient == null) {
            apiClient = null;
        }
        ApiRequest friendRequest = new ApiRequest();
        ApiParams friendParams = new ApiParams();
        friendParams.setUsingStrings((Collection) ArrayUtils2.listOf(new String[] {
            StringCipher.decode(-2307813365624780676L),
            StringCipher.decode(-2307813494473799556L),
            StringCipher.decode(-2307813610437916548L),
        }));
        friendRequest.matcher = friendParams;
        ClassDefinition swiftInterface = (ClassDefinition) apiClient.findClasses(friendRequest).single();
        TableWriter view = new TableWriter(1);
        ClassParameter param = new ClassParameter();
        param.setReturnType(boolean.class);
        // The nested parameter given to findMethods is set to boolean.class.
        view.matcher = param;
        ReflectedMember member = (ReflectedMember) swiftInterface.findMethods(view).single();
        ClassLoader classLoader0 = ModuleBase.appClassLoader;
        if (classLoader0 == null) {
            classLoader0 = null;
        }
        // The resolved name is saved under 10001, so a later load can find the method without the
        // API query.
        hookedMethod = member.getMethod(classLoader0);
        AppSettings.putStringPreference(10001, member.name);
    }
}
