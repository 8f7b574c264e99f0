/*
 * Lays out a vertical LinearLayout in code: a title label, then a subtitle label, over a themed
 * pressed-state background. Callers fill in the text through the getters.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;

/** A clickable row: a title above a subtitle. */
public final class ListRow extends LinearLayout {
    public final LabelTextView titleView;
    public final LabelTextView subtitleView;

    public ListRow(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = AppGlobals.dpToPx(16);
        setPadding(padding, AppGlobals.dpToPx(12), padding, AppGlobals.dpToPx(12));
        this.titleView = new LabelTextView(context, null);
        this.titleView.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        // The order of the addView calls sets the vertical order, title above subtitle.
        addView(this.titleView);
        this.subtitleView = new LabelTextView(context, null);
        this.subtitleView.setTextAppearance(android.R.style.TextAppearance_Material_Body1);
        addView(this.subtitleView);
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's selectableItemBackground to a resource id, with reference following
        // on, so the row shows the platform's press feedback. If the attribute does not resolve,
        // resourceId stays 0 and setBackgroundResource(0) leaves no background.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        setBackgroundResource(typedValue.resourceId);
        // Full width, with height wrapping the two labels.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LabelTextView getTitleView() {
        return this.titleView;
    }

    public LabelTextView getSubtitleView() {
        return this.subtitleView;
    }
}
