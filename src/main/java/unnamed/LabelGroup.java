/*
 * Builds a full-width section header in code: a FrameLayout wrapping one label that the
 * constructor styles and pads. getTextView hands callers the label so they can set its text.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A section header: one label in the accent colour. */
public final class LabelGroup extends FrameLayout {
    public final LabelTextView textView;

    public LabelGroup(Context context) {
        super(context);
        this.textView = new LabelTextView(context, null);
        this.textView.setTextAppearance(android.R.style.TextAppearance_Material_Body2);
        this.textView.setTextColor(0xFF1E88E5);
        int padding = AppGlobals.dpToPx(16);
        // 16 dp on the left, top and right but only 8 dp below, so the header sits closer to the
        // content under it than to what comes above.
        this.textView.setPadding(padding, padding, padding, AppGlobals.dpToPx(8));
        addView(this.textView);
        // Full parent width with height wrapping the label, so the header spans the list.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LabelTextView getTextView() {
        return this.textView;
    }
}
