package unnamed;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Where the module keeps its entry in the host (framework, module), the host's class loader and the hook helpers
 * the tasks call; the system-service helpers of the crash reporting modules, the HTTP client's header checks and the
 * empty arrays HashArraySet starts with. Also the plain base of small runnables (ActionModeHideTask) and event
 * targets (DispatchTask).
 */
public class ModuleBase implements Runnable {
    /** The entry the framework created, once the host package loaded; calls to the framework go through it. */
    public static XposedModule framework;
    public static ModuleHandle module;
    public static ClassLoader appClassLoader;
    public static final int[] emptyInts = new int[0];
    public static final Object[] emptyObjects = new Object[0];

    @Override
    public void run() {
    }

    /** Subclasses that receive dispatched events override this. */
    public void onEvent(int event) {
    }

    /** Runs the callback before each call of the member. */
    public static XposedInterface.MethodUnhooker hookMethod(Member member, BeforeHookAction callback) {
        return install(member, InvocationHooker.beforeCallbacks, new CallbackHolder(2, callback));
    }

    /** Runs the callback after each call of the member. */
    public static XposedInterface.MethodUnhooker hook(Member member, AfterHookAction callback) {
        return install(member, InvocationHooker.afterCallbacks, new CallbackHolder(3, callback));
    }

    private static XposedInterface.MethodUnhooker install(Member member, Map callbacks, CallbackHolder holder) {
        callbacks.compute(member, new ComputeFunction(holder, 0));
        if (member instanceof Method) {
            return framework.hook((Method) member, InvocationHooker.class);
        }
        return framework.hook((Constructor) member, InvocationHooker.class);
    }

    /** The scope background work of the screen is launched in: tasks run on the dispatcher. */
    public static Executor createScope(Executor dispatcher) {
        return dispatcher;
    }

    public static ActivityManager getActivityManager(Context context) {
        try {
            return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the HTTP header describes the body (Content-Length, Content-Encoding, Content-Type). */
    public static boolean isEnabledValue(String name) {
        return "Content-Length".equalsIgnoreCase(name) || "Content-Encoding".equalsIgnoreCase(name)
                || "Content-Type".equalsIgnoreCase(name);
    }

    /** Whether the HTTP header is end-to-end, not one of the hop-by-hop ones. */
    public static boolean isNotReservedName(String name) {
        for (String hop : new String[]{"Connection", "Keep-Alive", "Proxy-Authenticate", "Proxy-Authorization", "TE",
                "Trailers", "Transfer-Encoding", "Upgrade"}) {
            if (hop.equalsIgnoreCase(name)) return false;
        }
        return true;
    }

    /**
     * Registers receiver (null for only the current sticky broadcast) and returns the sticky
     * intent; null when there is none or registering fails.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, ReportLogger logger) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            }
            return context.registerReceiver(receiver, filter);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
