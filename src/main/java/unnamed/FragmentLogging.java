package unnamed;

import android.util.Log;

/**
 * Whether fragment logging is on at a level, as Android's log settings say for TAG.
 */
public final class FragmentLogging {
    /** The tag whose log setting (the system property log.tag.Logger2) turns fragment logging on. */
    public static final String TAG = "Logger2";

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }
}
