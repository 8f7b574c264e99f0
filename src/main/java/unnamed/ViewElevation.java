package unnamed;

import android.view.View;

public final class ViewElevation {
    /** The view's depth: its elevation plus its translation on z. */
    public static float getElevation(View view) {
        return view.getZ();
    }
}
