package unnamed;

import android.view.View;

/**
 * VISIBILITY_FLAGS maps a visibility attribute's value (0 visible, 1 invisible, 2 gone) to the
 * View constant.
 */
public final class VisibilityConverter {
    public static final int[] VISIBILITY_FLAGS = {View.VISIBLE, View.INVISIBLE, View.GONE};

    private VisibilityConverter() {
    }
}
