package unnamed;

import android.view.View;

/**
 * One menu shown in a list popup from an anchor view.
 */
public class SingleMenuPopup {
    public final ListPopup popup;
    public View anchor;

    public SingleMenuPopup(ListPopup popup) {
        this.popup = popup;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}
