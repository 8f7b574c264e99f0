package unnamed;

import android.widget.PopupWindow;

/**
 * Static wrapper so callers can set touch modality on a PopupWindow.
 */
public abstract class PopupWindowHelper {

    public static void setTouchModal(PopupWindow popupWindow, boolean modal) {
        popupWindow.setTouchModal(modal);
    }
}
