package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Process-wide values of the module: the host's context, set when the module loads into the host. */
public class AppGlobals {
    public static Context context;

    /** Converts dp to pixels with the display density. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The anchor of the troubleshooting guide's entry for id, added to error messages. */
    public static String troubleshootingUrl(String id) {
        return "#" + id;
    }
}
