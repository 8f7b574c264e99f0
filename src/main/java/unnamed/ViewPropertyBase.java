package unnamed;

import android.view.ViewGroup;

public abstract class ViewPropertyBase {

    /**
     * While suppressed, the group defers its layout requests until released.
     */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
