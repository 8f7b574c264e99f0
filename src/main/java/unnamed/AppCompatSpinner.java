/*
 * Shows its choices in its own DialogPopup instead of the platform dropdown: setAdapter hands the
 * popup a DropdownAdapter over the same adapter, and a click opens that popup.
 */
package unnamed;

import android.content.Context;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * A spinner that picks its item in its own popup (a single-choice dialog, DialogPopup).
 */
public class AppCompatSpinner extends Spinner {
    public final PopupInterface popup;

    public AppCompatSpinner(Context context) {
        super(context);
        this.popup = new DialogPopup(this);
    }

    public PopupInterface getInternalPopup() {
        return popup;
    }

    public Context getPopupContext() {
        return getContext();
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        // The popup gets a new wrapper on each adapter change, so it always shows the spinner's
        // current adapter.
        popup.setAdapter(new DropdownAdapter(adapter));
    }

    @Override
    public boolean performClick() {
        // A click while the popup is open does nothing; true is returned either way.
        if (!popup.isShowing()) {
            popup.show(getTextDirection(), getTextAlignment());
        }
        return true;
    }
}
