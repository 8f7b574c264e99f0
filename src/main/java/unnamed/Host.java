/*
 * Builds a settings row in code: a vertical pair of text views sits beside a Switch, padded 16dp
 * at the sides and 12dp top and bottom. The row's click listener is a ClickDispatcher of kind 1
 * given this row. Callers fill the title and summary through the getters and hear switch changes
 * through setOnCheckListener.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

/** A switch row: title and summary beside the switch; a click anywhere on the row toggles it. */
public final class Host extends LinearLayout {
    public final LinearLayout texts;
    public final LabelTextView titleView;
    public final LabelTextView subtitleView;
    public final Switch switchView;

    public Host(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = AppGlobals.dpToPx(16);
        setPadding(padding, AppGlobals.dpToPx(12), padding, AppGlobals.dpToPx(12));
        this.texts = new LinearLayout(context);
        this.texts.setOrientation(VERTICAL);
        this.titleView = new LabelTextView(context, null);
        this.titleView.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        this.texts.addView(this.titleView);
        this.subtitleView = new LabelTextView(context, null);
        this.subtitleView.setTextAppearance(android.R.style.TextAppearance_Material_Body1);
        this.texts.addView(this.subtitleView);
        // Width 0 with weight 1 lets the texts take whatever width the switch leaves, so a long
        // title wraps instead of pushing the switch off the row.
        addView(this.texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        this.switchView = new Switch(context);
        addView(this.switchView);
        setOnClickListener(new ClickDispatcher(1, this));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LabelTextView getTitleView() {
        return this.titleView;
    }

    public LabelTextView getSubtitleView() {
        return this.subtitleView;
    }

    public Switch getSwitchView() {
        return this.switchView;
    }

    /**
     * The Switch holds one such listener, so this replaces any set before.
     */
    public void setOnCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        this.switchView.setOnCheckedChangeListener(listener);
    }
}
