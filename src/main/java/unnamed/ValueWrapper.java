package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * A value of one of several roles, chosen by kind. Kind 0 is the network state of crash reports:
 * target is a ConnectivityManager, and getValue() is the active network's type name (null with
 * none).
 */
public class ValueWrapper {
    public final int kind;
    public final Object target;

    public ValueWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object getValue() {
        NetworkInfo info = ((ConnectivityManager) this.target).getActiveNetworkInfo();
        return info == null ? null : info.getTypeName();
    }
}
