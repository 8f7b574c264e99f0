/*
 * Reports network availability changes to a ContextHolder as TRUE or FALSE, each with the same
 * decoded message. The notified flag is shared by both callbacks. Whichever of onAvailable or
 * onUnavailable fires first only sets the flag, and every later call is forwarded.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final AtomicBoolean notified = new AtomicBoolean(false);
    /**
     * May be null, in which case the callbacks only update the flag.
     */
    public final ContextHolder stateHolder;

    public NetworkAvailabilityCallback(ContextHolder holder) {
        stateHolder = holder;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // The first callback after registration is not reported.
        if (notified.getAndSet(true)) {
            ContextHolder holder = stateHolder;
            if (holder != null) {
                holder.onResult(Boolean.TRUE, StringCipher.decode(-2306883561039771524L));
            }
        }
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        // Shares the flag with onAvailable, so this callback is swallowed only if it comes before
        // any onAvailable.
        if (notified.getAndSet(true)) {
            ContextHolder holder = stateHolder;
            if (holder != null) {
                holder.onResult(Boolean.FALSE, StringCipher.decode(-2306883561039771524L));
            }
        }
    }
}
