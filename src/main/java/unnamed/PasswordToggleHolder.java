package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The password end icon: it shows or masks the field's text.
 */
public final class PasswordToggleHolder extends TextInputDelegate {
    public EditText editText;

    public PasswordToggleHolder(TextInputLayout textInputLayout, View iconView, EditText editText) {
        super(textInputLayout, iconView);
        this.editText = editText;
    }
}
