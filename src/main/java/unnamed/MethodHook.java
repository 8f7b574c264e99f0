package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;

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
        INSTANCE = new MethodHook();
        taskName = StringCipher.decode(-2309978218120525700L);
        // Always true, so usesClassFinder always reports true.
        enabled = true;
    }

    @Override
    public final String getName() {
        return taskName;
    }

    @Override
    public final boolean usesClassFinder() {
        return enabled;
    }

    @Override
    public final void execute() {
        Method target = hookedMethod;
        HookHandler handler = new HookHandler(11);
        CallbackHolder holder = new CallbackHolder(2, handler);
        // The callback is registered in the shared map, keyed by the target, before the hook is
        // installed.
        InvocationHooker.beforeCallbacks.compute(target, new ComputeFunction(holder, 0));
        Class targetClass = target.getClass();
        XposedInterface.MethodUnhooker unhooker;
        // Method targets take the Method overload; other types must be Constructor or an
        // IllegalArgumentException is thrown.
        if (targetClass.equals(Method.class)) {
            unhooker = ModuleBase.framework.hook(target, InvocationHooker.class);
        } else {
            if (!targetClass.equals(Constructor.class)) {
                throw new IllegalArgumentException();
            }
            unhooker = ModuleBase.framework.hook((Constructor) (Object) target, InvocationHooker.class);
        }
        // The unhooker becomes the task's only dependency.
        dependencies = Collections.singletonList(unhooker);
    }

    @Override
    public final boolean loadCachedTarget() throws NoSuchMethodException {
        // Preference 10001 holds the cached target name. Without it, the lookup reports false and
        // hookedMethod is left unchanged.
        String cached = AppSettings.getStringPreference(10001);
        if (cached == null) return false;
        ClassLoadRequest request = new ClassLoadRequest(cached);
        // A null class loader is passed through to resolveMethod unchanged.
        hookedMethod = request.resolveMethod(ModuleBase.appClassLoader);
        return true;
    }

    @Override
    public final void findTarget() throws NoSuchMethodException {
        ApiEngine engine = StringCipher.apiEngine;
        ApiRequest classQuery = new ApiRequest();
        ApiParams classMatcher = new ApiParams();
        classMatcher.setUsingStrings(ArrayUtils.listOf(new String[] {
            StringCipher.decode(-2307813365624780676L),
            StringCipher.decode(-2307813494473799556L),
            StringCipher.decode(-2307813610437916548L),
        }));
        classQuery.matcher = classMatcher;
        ClassDefinition hostClass = (ClassDefinition) engine.findClasses(classQuery).single();
        TableWriter methodQuery = new TableWriter(1);
        ClassParameter methodMatcher = new ClassParameter();
        methodMatcher.setReturnType(boolean.class);
        // The method matcher given to findMethods asks for a boolean return type.
        methodQuery.matcher = methodMatcher;
        ReflectedMember member = (ReflectedMember) hostClass.findMethods(methodQuery).single();
        // The resolved name is saved under 10001, so a later load can find the method without the
        // API query.
        hookedMethod = member.getMethod(ModuleBase.appClassLoader);
        AppSettings.putStringPreference(10001, member.name);
    }
}
