package unnamed;

import android.util.Log;

/**
 * Whether fragment logging is on at a level, as Android's log settings say for this class's tag.
 */
public final class Logger2 {
    public static boolean isLoggable(int level) {
        return Log.isLoggable(Logger2.class.getSimpleName(), level);
    }
}
