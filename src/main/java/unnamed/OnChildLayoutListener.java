package unnamed;

import android.view.View;

public interface OnChildLayoutListener extends LayoutListener {
    /**
     * Receives one child view with its left, top, right and bottom bounds and an insets array.
     */
    void onChildLayout(View view, int index, int left, int top, int right, int bottom, int[] insets);
}
