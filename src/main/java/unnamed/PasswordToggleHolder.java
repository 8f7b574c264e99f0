package unnamed;

import android.widget.EditText;

/** A password field's show/hide toggle: the field, and the refresh after a toggle. */
public final class PasswordToggleHolder {
    public EditText f;

    public void q() {
    }
}
