// Stand-in for the hooking framework's API (io.github.libxposed.api, API 100), which no registry serves:
// only the types and members this module calls. The framework itself is StandInFramework.
package io.github.libxposed.api;

import android.content.pm.ApplicationInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public interface XposedInterface {
    int API = 100;
    int FRAMEWORK_PRIVILEGE_ROOT = 0;
    int FRAMEWORK_PRIVILEGE_CONTAINER = 1;
    int FRAMEWORK_PRIVILEGE_APP = 2;
    int FRAMEWORK_PRIVILEGE_EMBEDDED = 3;

    /** Marks a hooker class: its static before(BeforeHookCallback) and after(AfterHookCallback[, context]) run around the member. */
    interface Hooker {
    }

    interface BeforeHookCallback {
        Member getMember();

        Object getThisObject();

        Object[] getArgs();

        void returnAndSkip(Object result);

        void throwAndSkip(Throwable throwable);
    }

    interface AfterHookCallback {
        Member getMember();

        Object getThisObject();

        Object[] getArgs();

        Object getResult();

        Throwable getThrowable();

        boolean isSkipped();

        void setResult(Object result);

        void setThrowable(Throwable throwable);
    }

    interface MethodUnhooker<T> {
        T getOrigin();

        void unhook();
    }

    String getFrameworkName();

    String getFrameworkVersion();

    long getFrameworkVersionCode();

    int getFrameworkPrivilege();

    MethodUnhooker<Method> hook(Method origin, Class<? extends Hooker> hooker);

    <T> MethodUnhooker<Constructor<T>> hook(Constructor<T> origin, Class<? extends Hooker> hooker);

    ApplicationInfo getApplicationInfo();

    void log(String message);

    void log(String message, Throwable throwable);
}
