/*
 * Holds the system NotificationManager, looked up from the activity's system services when
 * constructed.
 */
package unnamed;

import android.app.NotificationManager;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(BaseActivity baseActivity) {
        this.notificationManager = (NotificationManager) baseActivity.getSystemService(StringCipher.decode(-2307427690446501764L));
    }
}
