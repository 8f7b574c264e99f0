package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * A cascade of menus (the first one first) shown from an anchor view.
 */
public class HandlerHolder {
    public final ArrayList menus = new ArrayList();
    public View anchor;

    public boolean isShowing() {
        return menus.size() > 0 && ((MessageEntry) menus.get(0)).popup.isShowing();
    }

    /**
     * Closes the menus, the last opened first.
     */
    public void dismiss() {
        for (int i = menus.size() - 1; i >= 0; i--) {
            ListPopup popup = ((MessageEntry) menus.get(i)).popup;
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }
    }
}
