// Stand-in for the hooking framework's API (io.github.libxposed.api, API 100): the base of a module's entry class.
// Every call goes to the framework that created the module.
package io.github.libxposed.api;

import android.content.pm.ApplicationInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class XposedModule implements XposedInterface, XposedModuleInterface {
    private final XposedInterface base;

    public XposedModule(XposedInterface base, ModuleLoadedParam param) {
        this.base = base;
    }

    @Override
    public final String getFrameworkName() {
        return base.getFrameworkName();
    }

    @Override
    public final String getFrameworkVersion() {
        return base.getFrameworkVersion();
    }

    @Override
    public final long getFrameworkVersionCode() {
        return base.getFrameworkVersionCode();
    }

    @Override
    public final int getFrameworkPrivilege() {
        return base.getFrameworkPrivilege();
    }

    @Override
    public final MethodUnhooker<Method> hook(Method origin, Class<? extends Hooker> hooker) {
        return base.hook(origin, hooker);
    }

    @Override
    public final <T> MethodUnhooker<Constructor<T>> hook(Constructor<T> origin, Class<? extends Hooker> hooker) {
        return base.hook(origin, hooker);
    }

    @Override
    public final ApplicationInfo getApplicationInfo() {
        return base.getApplicationInfo();
    }

    @Override
    public final void log(String message) {
        base.log(message);
    }

    @Override
    public final void log(String message, Throwable throwable) {
        base.log(message, throwable);
    }
}
