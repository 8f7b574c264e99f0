package unnamed;

import io.github.libxposed.api.XposedInterface;

/** A callback run after a hooked member (InvocationHooker calls it through its CallbackHolder). */
public interface AfterHookAction {
    void onAfterHook(XposedInterface.AfterHookCallback callback);
}
