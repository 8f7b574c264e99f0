package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

public abstract class TintManager {

    /**
     * Fails when the context's theme is not an AppCompat theme, which the widget's attributes need.
     */
    public static void checkTheme(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
