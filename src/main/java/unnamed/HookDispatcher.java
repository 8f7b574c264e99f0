package unnamed;

import io.github.libxposed.api.XposedInterface;

/** The resource hook's callbacks by kind (1 to 4); what they do comes with the hook tasks' work. */
public final class HookDispatcher implements AfterHookAction {
    public final int kind;

    public HookDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAfterHook(XposedInterface.AfterHookCallback callback) {
    }
}
