// Stand-in for the hooking framework itself (a host program, not rebuilt): it creates the module's entry class named in
// META-INF/xposed/java_init.list, tells it that a package loaded, records hooks per member, and can call a hooked
// member through its hookers (before callbacks, the original unless skipped, after callbacks).
package io.github.libxposed.api;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInFramework implements XposedInterface {
    public final Map<Member, List<Class<? extends Hooker>>> hooks = new ConcurrentHashMap<>();
    private final ApplicationInfo moduleInfo;

    public StandInFramework(ApplicationInfo moduleInfo) {
        this.moduleInfo = moduleInfo;
    }

    /** Creates the module's entry class and loads it for the host package, as the framework does when the host starts. */
    public XposedModule loadModule(ClassLoader moduleLoader, String packageName, ApplicationInfo hostInfo, ClassLoader hostLoader) throws Exception {
        String entry;
        try (InputStream in = moduleLoader.getResourceAsStream("META-INF/xposed/java_init.list")) {
            entry = new BufferedReader(new InputStreamReader(in)).readLine().trim();
        }
        XposedModuleInterface.ModuleLoadedParam loaded = new XposedModuleInterface.ModuleLoadedParam() {
            public boolean isSystemServer() { return false; }
            public String getProcessName() { return packageName; }
        };
        XposedModule module = (XposedModule) moduleLoader.loadClass(entry)
                .getConstructor(XposedInterface.class, XposedModuleInterface.ModuleLoadedParam.class).newInstance(this, loaded);
        module.onPackageLoaded(new XposedModuleInterface.PackageLoadedParam() {
            public String getPackageName() { return packageName; }
            public ApplicationInfo getApplicationInfo() { return hostInfo; }
            public ClassLoader getClassLoader() { return hostLoader; }
            public boolean isFirstPackage() { return true; }
        });
        return module;
    }

    @Override
    public String getFrameworkName() {
        return "StandInFramework";
    }

    @Override
    public String getFrameworkVersion() {
        return "1.0";
    }

    @Override
    public long getFrameworkVersionCode() {
        return API;
    }

    @Override
    public int getFrameworkPrivilege() {
        return FRAMEWORK_PRIVILEGE_EMBEDDED;
    }

    @Override
    public MethodUnhooker<Method> hook(Method origin, Class<? extends Hooker> hooker) {
        return record(origin, hooker);
    }

    @Override
    public <T> MethodUnhooker<Constructor<T>> hook(Constructor<T> origin, Class<? extends Hooker> hooker) {
        return record(origin, hooker);
    }

    private <T extends Member> MethodUnhooker<T> record(T origin, Class<? extends Hooker> hooker) {
        hooks.computeIfAbsent(origin, k -> new CopyOnWriteArrayList<>()).add(hooker);
        return new MethodUnhooker<T>() {
            public T getOrigin() { return origin; }
            public void unhook() { hooks.getOrDefault(origin, new ArrayList<>()).remove(hooker); }
        };
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return moduleInfo;
    }

    @Override
    public void log(String message) {
        Log.i(getFrameworkName(), message);
    }

    @Override
    public void log(String message, Throwable throwable) {
        Log.e(getFrameworkName(), message, throwable);
    }

    /** Calls a member as the host would once it is hooked: a constructor returns the new object. */
    public Object invoke(Member member, Object thisObject, Object... args) throws Throwable {
        Call call = new Call(member, thisObject, args);
        List<Class<? extends Hooker>> hookers = hooks.getOrDefault(member, new ArrayList<>());
        Object[] contexts = new Object[hookers.size()];
        int ran = 0;
        while (ran < hookers.size() && !call.skipped) {
            contexts[ran] = callStatic(hookers.get(ran), "before", call, null);
            ran++;
        }
        if (!call.skipped) {
            try {
                if (member instanceof Method) {
                    ((Method) member).setAccessible(true);
                    call.result = ((Method) member).invoke(thisObject, call.args);
                } else {
                    ((Constructor<?>) member).setAccessible(true);
                    call.result = ((Constructor<?>) member).newInstance(call.args);
                    call.thisObject = call.result;
                }
            } catch (InvocationTargetException e) {
                call.throwable = e.getCause();
            }
        }
        for (int i = ran - 1; i >= 0; i--) callStatic(hookers.get(i), "after", call, contexts[i]);
        if (call.throwable != null) throw call.throwable;
        return call.result;
    }

    private static Object callStatic(Class<?> hooker, String name, Call call, Object context) throws Throwable {
        for (Method m : hooker.getDeclaredMethods()) {
            if (!m.getName().equals(name) || !Modifier.isStatic(m.getModifiers())) continue;
            m.setAccessible(true);
            Object[] args = m.getParameterCount() == 2 ? new Object[]{call, context} : new Object[]{call};
            try {
                return m.invoke(null, args);
            } catch (InvocationTargetException e) {
                Log.e("StandInFramework", "hooker threw", e.getCause());
                return null;
            }
        }
        return null;
    }

    private static final class Call implements BeforeHookCallback, AfterHookCallback {
        final Member member;
        Object thisObject;
        final Object[] args;
        Object result;
        Throwable throwable;
        boolean skipped;

        Call(Member member, Object thisObject, Object[] args) {
            this.member = member;
            this.thisObject = thisObject;
            this.args = args;
        }

        public Member getMember() { return member; }
        public Object getThisObject() { return thisObject; }
        public Object[] getArgs() { return args; }
        public Object getResult() { return result; }
        public Throwable getThrowable() { return throwable; }
        public boolean isSkipped() { return skipped; }

        public void returnAndSkip(Object result) {
            this.result = result;
            this.throwable = null;
            this.skipped = true;
        }

        public void throwAndSkip(Throwable throwable) {
            this.throwable = throwable;
            this.result = null;
            this.skipped = true;
        }

        public void setResult(Object result) {
            this.result = result;
            this.throwable = null;
        }

        public void setThrowable(Throwable throwable) {
            this.throwable = throwable;
            this.result = null;
        }
    }
}
