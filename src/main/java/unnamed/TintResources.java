package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

/**
 * The colour-picker dialog's views: a scroll view (textFieldIds) around the picker's container
 * (tabIds), the alpha slider's (iconIds), a spacer (checkIds) and the brightness slider's (popupIds).
 */
public final class TintResources {
    public Object textFieldIds;
    public Object tabIds;
    public Object iconIds;
    public Object checkIds;
    public Object popupIds;

    public TintResources(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = AppGlobals.dpToPx(16);
        column.setPadding(padding, padding, padding, padding);
        FrameLayout picker = new FrameLayout(context);
        column.addView(picker, new LinearLayout.LayoutParams(-1, AppGlobals.dpToPx(280)));
        FrameLayout alpha = new FrameLayout(context);
        column.addView(alpha, new LinearLayout.LayoutParams(-1, -2));
        Space space = new Space(context);
        column.addView(space, new LinearLayout.LayoutParams(-1, 0));
        FrameLayout brightness = new FrameLayout(context);
        column.addView(brightness, new LinearLayout.LayoutParams(-1, -2));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        this.textFieldIds = scroll;
        this.tabIds = picker;
        this.iconIds = alpha;
        this.checkIds = space;
        this.popupIds = brightness;
    }
}
