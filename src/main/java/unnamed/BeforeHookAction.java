package unnamed;

import io.github.libxposed.api.XposedInterface;

/** A callback run before a hooked member (InvocationHooker calls it through its CallbackHolder). */
public interface BeforeHookAction {
    void beforeHook(XposedInterface.BeforeHookCallback callback);
}
