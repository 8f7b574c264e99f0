package unnamed;

import io.github.libxposed.api.XposedInterface;

/**
 * The before-callback of the hook tasks. Kind 11, on the host's feature-switch getter (key, default): records the
 * default in HookRegistry and answers the value the user set there, if any. The other kinds switch a host member off
 * or on: the call is skipped and its result is nothing (0), false (2) or true (any other kind).
 */
public final class HookHandler implements BeforeHookAction {
    public final int kind;

    public HookHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void beforeHook(XposedInterface.BeforeHookCallback callback) {
        if (kind == 11) {
            Object[] args = callback.getArgs();
            String key = String.valueOf(args[0]);
            HookRegistry.defaults.putIfAbsent(key, args[1]);
            if (HookRegistry.config.has(key)) callback.returnAndSkip(HookRegistry.config.opt(key));
            return;
        }
        callback.returnAndSkip(kind == 0 ? null : Boolean.valueOf(kind != 2));
    }
}
