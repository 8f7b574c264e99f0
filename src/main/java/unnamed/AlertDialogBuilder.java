/*
 * Setters write straight into one AlertParams and return the builder so calls chain; nothing is
 * checked until create, which turns only the parts that are set into the dialog's title, content
 * and buttons, and show is create followed by showing that dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

/** Collects a dialog's parts in its params; create() builds the dialog from them. */
public class AlertDialogBuilder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public final AlertDialogBuilder setTitle(int titleId) {
        // The text is read at once through the params' context, so an unknown resource id fails
        // here rather than in create.
        this.params.title = this.params.context.getText(titleId);
        return this;
    }

    public final AlertDialogBuilder setMessage(CharSequence message) {
        this.params.message = message;
        return this;
    }

    public final AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        // Calling this again replaces both the text and the listener; the same holds for the other
        // two buttons.
        this.params.positiveText = this.params.context.getText(textId);
        this.params.positiveListener = listener;
        return this;
    }

    public final AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.params.negativeText = this.params.context.getText(textId);
        this.params.negativeListener = listener;
        return this;
    }

    public final AlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        this.params.neutralText = this.params.context.getText(textId);
        this.params.neutralListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertParams p = this.params;
        // Each call builds a new dialog from the current params, so one builder can give several
        // dialogs.
        AlertDialog dialog = new AlertDialog(p.context);
        if (p.title != null) dialog.setTitle(p.title);
        if (p.message != null) dialog.setMessage(p.message);
        // A list adapter takes precedence over a custom view: when both are set, only the list is
        // shown.
        if (p.adapter != null) {
            ListView list = new ListView(p.context);
            list.setAdapter(p.adapter);
            if (p.isSingleChoice) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                // checkedItem starts at -1, so no row is checked unless one was set; a value of 2
                // checks the third row.
                if (p.checkedItem >= 0) list.setItemChecked(p.checkedItem, true);
            }
            // onClickListener is read from params when a row is clicked, not when the list is
            // built, and gets this dialog and the row's position.
            list.setOnItemClickListener((parent, view, position, id) -> p.onClickListener.onClick(dialog, position));
            // The list is kept on the controller so callers can reach the choices after create.
            dialog.controller.listView = list;
            dialog.setView(list);
        } else if (p.view != null) {
            dialog.setView(p.view);
        }
        // A button is added only when its text is non-null.
        if (p.positiveText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        if (p.negativeText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        if (p.neutralText != null) dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.neutralText, p.neutralListener);
        return dialog;
    }

    public final AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
