package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * What a text field's end icon does: the layout it belongs to and the icon's view.
 */
public class TextInputDelegate {
    public final TextInputLayout textInputLayout;
    public final View iconView;

    public TextInputDelegate(TextInputLayout textInputLayout, View iconView) {
        this.textInputLayout = textInputLayout;
        this.iconView = iconView;
    }

    /**
     * Redraws the end icon for the field's current state.
     */
    public void refreshState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
