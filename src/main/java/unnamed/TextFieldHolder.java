package unnamed;

import android.widget.EditText;

/** A text field's clear button: the field, and the refresh after a clear. */
public class TextFieldHolder {
    public EditText i;

    public void q() {
    }
}
