package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A list popup (a modal one keeps focus and is not moved along with its anchor).
 */
public class ListPopup extends ListPopupWindow {
    public ListPopup(Context context) {
        super(context);
    }
}
