package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A popup's list that takes touch events forwarded from the view that opened it: the item under
 * the pointer is pressed while dragging and clicked where the pointer is lifted.
 */
public class PopupContentView extends ListView {

    public PopupContentView(Context context) {
        super(context);
    }

    /**
     * Returns whether the forwarded event was handled, i.e. the pointer is still over the list.
     */
    public boolean dispatchTouch(MotionEvent event, int pointerId) {
        int action = event.getActionMasked();
        int pointerIndex = event.findPointerIndex(pointerId);
        int position = INVALID_POSITION;
        if (action != MotionEvent.ACTION_CANCEL && pointerIndex >= 0) {
            position = pointToPosition((int) event.getX(pointerIndex), (int) event.getY(pointerIndex));
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPressed(action == MotionEvent.ACTION_MOVE && i == position - getFirstVisiblePosition());
        }
        if (position == INVALID_POSITION) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            View child = getChildAt(position - getFirstVisiblePosition());
            performItemClick(child, position, getItemIdAtPosition(position));
        }
        return true;
    }
}
