package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hooker class every hook names: the framework calls its static before/after around a hooked member, and these
 * run the callbacks registered for that member, in registration order.
 */
public final class InvocationHooker implements XposedInterface.Hooker {
    /** Member to the list of CallbackHolders run before it. */
    public static final ConcurrentHashMap beforeCallbacks = new ConcurrentHashMap();
    /** Member to the list of CallbackHolders run after it. */
    public static final ConcurrentHashMap afterCallbacks = new ConcurrentHashMap();

    public static void before(XposedInterface.BeforeHookCallback callback) {
        List holders = (List) beforeCallbacks.get(callback.getMember());
        if (holders == null) return;
        for (Object holder : holders) ((CallbackHolder) holder).beforeHook(callback);
    }

    public static void after(XposedInterface.AfterHookCallback callback) {
        List holders = (List) afterCallbacks.get(callback.getMember());
        if (holders == null) return;
        for (Object holder : holders) ((CallbackHolder) holder).onAfterHook(callback);
    }
}
