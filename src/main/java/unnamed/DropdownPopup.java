package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Spinner popup shown as a single-choice dialog rather than an anchored list. The offset,
 * background and input-mode setters do nothing, and their getters return fixed defaults.
 */
public final class DropdownPopup implements PopupInterface, DialogInterface.OnClickListener {
    public DropdownAdapter adapter;
    public AlertDialog alertDialog;
    public CharSequence hintText;
    public final AppCompatSpinner spinner;

    @Override // unnamed.PopupInterface
    public final boolean isShowing() {
        AlertDialog alertDialog2 = this.alertDialog;
        if (alertDialog2 != null) {
            return alertDialog2.isShowing();
        }
        return false;
    }

    @Override // unnamed.PopupInterface
    public final CharSequence getHintText() {
        return this.hintText;
    }

    @Override // unnamed.PopupInterface
    public final void setDropDownVerticalOffset(int i) {
    }

    @Override // unnamed.PopupInterface
    public final int getHorizontalOffset() {
        return 0;
    }

    public DropdownPopup(AppCompatSpinner appCompatSpinner) {
        this.spinner = appCompatSpinner;
    }

    @Override // unnamed.PopupInterface
    public final void dismiss() {
        AlertDialog alertDialog2 = this.alertDialog;
        if (alertDialog2 != null) {
            alertDialog2.dismiss();
            // Clearing the field makes isShowing report false, and the next show builds a fresh
            // dialog.
            this.alertDialog = null;
        }
    }

    @Override // unnamed.PopupInterface
    public final void setAdapter(ListAdapter listAdapter) {
        // Only DropdownAdapter is accepted; any other ListAdapter throws ClassCastException here.
        this.adapter = (DropdownAdapter) listAdapter;
    }

    @Override // unnamed.PopupInterface
    public final void setHintText(CharSequence charSequence) {
        this.hintText = charSequence;
    }

    @Override // unnamed.PopupInterface
    public final void setInputMethodMode(int i) {
    }

    @Override // unnamed.PopupInterface
    public final void show(int i, int i2) {
        // With no adapter set, nothing is shown and no dialog is kept.
        if (this.adapter != null) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.spinner.getPopupContext());
            CharSequence charSequence = this.hintText;
            AlertParams alertParams = alertDialogBuilder.params;
            if (charSequence != null) {
                alertParams.title = charSequence;
            }
            // The spinner's current selection becomes the checked item, so the dialog opens with
            // it marked.
            int selectedItemPosition = this.spinner.getSelectedItemPosition();
            alertParams.adapter = this.adapter;
            alertParams.onClickListener = this;
            alertParams.checkedItem = selectedItemPosition;
            alertParams.isSingleChoice = true;
            AlertDialog create = alertDialogBuilder.create();
            this.alertDialog = create;
            // Direction and alignment go on the list before show, so they apply from the first
            // layout.
            View listView = create.controller.listView;
            listView.setTextDirection(i);
            listView.setTextAlignment(i2);
            this.alertDialog.show();
        }
    }

    @Override // unnamed.PopupInterface
    public final void setBackgroundDrawable(Drawable drawable) {
    }

    @Override // unnamed.PopupInterface
    public final Drawable getBackground() {
        return null;
    }

    @Override // unnamed.PopupInterface
    public final void setVerticalOffset(int i) {
    }

    @Override // unnamed.PopupInterface
    public final int getVerticalOffset() {
        return 0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The selection is set before performItemClick, so a listener sees the new position. The
        // dialog is dismissed after every click, whether or not a listener exists.
        this.spinner.setSelection(i);
        if (this.spinner.getOnItemClickListener() != null) {
            AppCompatSpinner appCompatSpinner = this.spinner;
            appCompatSpinner.performItemClick(null, i, this.adapter.getItemId(i));
        }
        dismiss();
    }
}
