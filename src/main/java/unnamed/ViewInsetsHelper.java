package unnamed;

import android.view.View;

public abstract class ViewInsetsHelper {

    /**
     * Asks for the window insets to be dispatched to the view again.
     */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
