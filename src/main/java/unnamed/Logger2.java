package unnamed;

import android.util.Log;

public abstract class Logger2 {

    /**
     * Whether messages of this log level are written for the fragment manager's tag.
     */
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
