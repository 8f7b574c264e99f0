package unnamed;

import io.github.libxposed.api.XposedInterface;

/**
 * Holds a callback by kind: 2 runs a BeforeHookAction before a hooked member, 3 an AfterHookAction after it.
 */
public final class CallbackHolder implements BeforeHookAction, AfterHookAction {
    public final int kind;
    public final Object target;

    public CallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeHook(XposedInterface.BeforeHookCallback callback) {
        if (kind == 2) ((BeforeHookAction) target).beforeHook(callback);
    }

    @Override
    public void onAfterHook(XposedInterface.AfterHookCallback callback) {
        if (kind == 3) ((AfterHookAction) target).onAfterHook(callback);
    }
}
