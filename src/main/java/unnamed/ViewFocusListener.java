package unnamed;

import android.view.View;

/**
 * kind 0 means a TextFieldHolder; any other value means an ExposedDropdownDelegate. A
 * mismatch throws ClassCastException.
 */
public final class ViewFocusListener implements View.OnFocusChangeListener {
    // Selects which kind of delegate {@code delegate} holds.
    public final int kind;
    public final TextInputDelegate delegate;

    public ViewFocusListener(TextInputDelegate delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                TextFieldHolder textFieldHolder = (TextFieldHolder) this.delegate;
                // Icon visibility is recomputed on every focus change, gaining or losing.
                textFieldHolder.updateIconVisibility(textFieldHolder.shouldShowIcon());
                return;
            default:
                ExposedDropdownDelegate exposedDropdownDelegate = (ExposedDropdownDelegate) this.delegate;
                exposedDropdownDelegate.editable = hasFocus;
                exposedDropdownDelegate.refreshState();
                // Losing focus closes the dropdown and clears skipNextClick, so the next click is
                // not ignored.
                if (!hasFocus) {
                    exposedDropdownDelegate.setDropdownOpen(false);
                    exposedDropdownDelegate.skipNextClick = false;
                    return;
                }
                return;
        }
    }
}
