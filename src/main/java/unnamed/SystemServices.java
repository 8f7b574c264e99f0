package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The system services the reporting pieces read, looked up once.
 */
public final class SystemServices {
    public final ActivityManager activityManager;

    public SystemServices(Context context) {
        this.activityManager = ModuleBase.getActivityManager(context);
    }
}
