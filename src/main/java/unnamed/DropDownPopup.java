package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * A spinner's list popup anchored below the spinner; it follows the anchor while it is visible.
 */
public class DropDownPopup extends ListPopup {
    public final Rect visibleRect = new Rect();

    public DropDownPopup(Context context) {
        super(context);
    }

    /**
     * Makes the list as wide as its anchor, less the anchor's padding.
     */
    public void resize() {
        View anchor = getAnchorView();
        setContentWidth(anchor.getWidth() - anchor.getPaddingLeft() - anchor.getPaddingRight());
    }
}
