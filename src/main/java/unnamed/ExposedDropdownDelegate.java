package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The dropdown end icon of an exposed dropdown menu: it opens and closes the field's suggestion
 * list.
 */
public final class ExposedDropdownDelegate extends TextInputDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean editable;
    public boolean skipNextClick;
    public boolean dropdownOpen;

    public ExposedDropdownDelegate(TextInputLayout textInputLayout, View iconView, AutoCompleteTextView autoCompleteTextView) {
        super(textInputLayout, iconView);
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void setDropdownOpen(boolean open) {
        dropdownOpen = open;
        if (iconView instanceof Checkable) {
            ((Checkable) iconView).setChecked(open);
        }
    }

    /**
     * Opens the list when closed and closes it when open; a click that comes right after the list
     * closed itself is skipped.
     */
    public void toggleDropdown() {
        if (autoCompleteTextView.isPopupShowing()) {
            skipNextClick = false;
        }
        if (skipNextClick) {
            skipNextClick = false;
            return;
        }
        setDropdownOpen(!dropdownOpen);
        if (dropdownOpen) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }
}
