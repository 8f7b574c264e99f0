/*
 * Shows a spinner's choices in a single-choice alert dialog instead of a dropdown. show builds a
 * new dialog each time, using the adapter, the hint text as its title and the spinner's current
 * selection as the checked item. A click selects that position on the spinner, fires the item
 * click listener if one is set, and dismisses. Calls to set offsets, background or input mode have
 * no effect, and the getters report 0 or null.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

public final class DialogPopup implements PopupInterface, DialogInterface.OnClickListener {
    public DropdownAdapter adapter;
    public AlertDialog alertDialog;
    public CharSequence hintText;
    public final AppCompatSpinner spinner;

    @Override
    public final boolean isShowing() {
        AlertDialog dialog = this.alertDialog;
        if (dialog != null) {
            // Reports false when no dialog has been built yet or after dismiss has cleared it.
            return dialog.isShowing();
        }
        return false;
    }

    @Override
    public final CharSequence getHintText() {
        return this.hintText;
    }

    @Override
    public final void setDropDownVerticalOffset(int offset) {
    }

    @Override
    public final int getHorizontalOffset() {
        return 0;
    }

    public DialogPopup(AppCompatSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void dismiss() {
        AlertDialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
            // Dropping the reference makes isShowing report false until the next show.
            this.alertDialog = null;
        }
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        // Only a DropdownAdapter is accepted; any other ListAdapter throws ClassCastException
        // here.
        this.adapter = (DropdownAdapter) adapter;
    }

    @Override
    public final void setHintText(CharSequence hintText) {
        this.hintText = hintText;
    }

    @Override
    public final void setInputMethodMode(int mode) {
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        // Without an adapter, nothing is shown.
        if (this.adapter != null) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.spinner.getPopupContext());
            CharSequence title = this.hintText;
            AlertParams alertParams = alertDialogBuilder.params;
            if (title != null) {
                alertParams.title = title;
            }
            int selectedItemPosition = this.spinner.getSelectedItemPosition();
            alertParams.adapter = this.adapter;
            alertParams.onClickListener = this;
            alertParams.checkedItem = selectedItemPosition;
            alertParams.isSingleChoice = true;
            AlertDialog dialog = alertDialogBuilder.create();
            this.alertDialog = dialog;
            // The spinner's text direction and alignment are applied to the created dialog's list
            // view.
            View listView = dialog.controller.listView;
            listView.setTextDirection(textDirection);
            listView.setTextAlignment(textAlignment);
            this.alertDialog.show();
        }
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
    }

    @Override
    public final Drawable getBackground() {
        return null;
    }

    @Override
    public final void setVerticalOffset(int offset) {
    }

    @Override
    public final int getVerticalOffset() {
        return 0;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.spinner.setSelection(which);
        if (this.spinner.getOnItemClickListener() != null) {
            // The item id comes from the adapter at the clicked position, and the view argument is
            // passed as null.
            this.spinner.performItemClick(null, which, this.adapter.getItemId(which));
        }
        dismiss();
    }
}
