package unnamed;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * The module's entry in the host and what it was given; also the base of the crash reporting
 * modules (ContextModule, ClientModule) and their system-service helpers.
 */
public class ModuleBase {
    /** The activity manager, or null when the context has none or refuses it. */
    public static ActivityManager getActivityManager(Context context) {
        try {
            Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
            return service instanceof ActivityManager ? (ActivityManager) service : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Registers receiver (null for only the current sticky broadcast) and returns the sticky
     * intent; null when there is none or registering fails.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, Logger3 logger) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            }
            return context.registerReceiver(receiver, filter);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
