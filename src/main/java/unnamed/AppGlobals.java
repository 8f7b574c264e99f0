package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Process-wide values of the module.
 */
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

    /** As a corner treatment: adds the corner's outline to the path; by default none. */
    public void buildCornerPath(ShapePath path, float interpolation, float radius) {
    }
}
