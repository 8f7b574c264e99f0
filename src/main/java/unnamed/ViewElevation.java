package unnamed;

import android.view.View;

public abstract class ViewElevation {

    /**
     * The view's elevation above its parent, in pixels.
     */
    public static float getElevation(View view) {
        return view.getElevation();
    }
}
