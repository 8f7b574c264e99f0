package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon: shown while the focused field holds text, it empties the field.
 */
public final class TextFieldHolder extends TextInputDelegate {
    public EditText editText;

    public TextFieldHolder(TextInputLayout textInputLayout, View iconView, EditText editText) {
        super(textInputLayout, iconView);
        this.editText = editText;
    }

    public boolean shouldShowIcon() {
        EditText editText = this.editText;
        return editText != null && (editText.hasFocus() || iconView.hasFocus()) && editText.getText().length() > 0;
    }

    /**
     * Fades (and, when showing, scales) the icon in or out; the layout shows it as the fade starts
     * and hides it once it has faded out.
     */
    public void updateIconVisibility(boolean show) {
        boolean unchanged = textInputLayout.isEndIconVisible() == show;
        AnimatorSet set = new AnimatorSet();
        ValueAnimator fade = ValueAnimator.ofFloat(show ? 0.0F : 1.0F, show ? 1.0F : 0.0F);
        fade.addUpdateListener(new AlphaScaleUpdateListener(this, 0));
        if (show) {
            ValueAnimator scale = ValueAnimator.ofFloat(0.8F, 1.0F);
            scale.addUpdateListener(new AlphaScaleUpdateListener(this, 1));
            set.playTogether(fade, scale);
        } else {
            set.play(fade);
        }
        set.addListener(new AnimatorStateListener(this, show ? 0 : 1));
        set.start();
        if (unchanged) {
            set.end();
        }
    }
}
