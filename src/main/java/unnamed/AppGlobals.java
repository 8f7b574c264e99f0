package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Process-wide state of the module: the host's context, set when the module loads into the host. */
public class AppGlobals {
    public static Context context;

    /** Converts dp to pixels with the display density. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** As a corner treatment: adds the corner's outline to the path; by default none. */
    public void buildCornerPath(ShapePath path, float interpolation, float radius) {
    }
}
