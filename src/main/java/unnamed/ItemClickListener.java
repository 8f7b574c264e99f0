package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import org.json.JSONException;

/** A click on a feature-switch row: a dialog that sets the switch's value, or resets it to the default. */
public final class ItemClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final SettingViewHolder holder;
    public final String key;
    public final Object defaultValue;
    public final String defaultText;
    public EditText field;
    /** Set when reset is asked, so that the confirmation's yes removes the override. */
    public boolean resetting;
    /** The row's list and place when the dialog opened (a changed row is redrawn in another holder). */
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public int position;

    public ItemClickListener(SettingViewHolder holder, String key, Object defaultValue, String defaultText) {
        this.holder = holder;
        this.key = key;
        this.defaultValue = defaultValue;
        this.defaultText = defaultText;
    }

    @Override
    public void onClick(View view) {
        this.adapter = this.holder.getBindingAdapter();
        this.position = this.holder.getBindingAdapterPosition();
        this.resetting = false;
        AlertDialogBuilder dialog = new AlertDialogBuilder(view.getContext());
        dialog.params.title = this.key;
        this.field = new EditText(view.getContext());
        this.field.setHint(StringResources.dialog_value);
        this.field.setText(HookRegistry.config.has(this.key) ? HookRegistry.config.optString(this.key) : this.defaultText);
        dialog.params.view = this.field;
        dialog.setPositiveButton(StringResources.dialog_save, this);
        dialog.setNeutralButton(StringResources.dialog_reset, this);
        dialog.setNegativeButton(StringResources.dialog_dismiss, null);
        dialog.show();
    }

    /** Save stores the field's text as the override; reset, once confirmed, removes the override. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            AlertDialogBuilder confirm = new AlertDialogBuilder(this.field.getContext());
            confirm.params.title = this.key;
            confirm.params.message = this.field.getContext().getText(StringResources.dialog_reset_subtitle);
            this.resetting = true;
            confirm.setPositiveButton(StringResources.dialog_yes, this);
            confirm.setNegativeButton(StringResources.dialog_no, null);
            confirm.show();
            return;
        }
        try {
            if (!this.resetting) {
                HookRegistry.config.put(this.key, typed(this.field.getText().toString()));
            } else {
                HookRegistry.config.remove(this.key);
            }
        } catch (JSONException | NumberFormatException e) {
            // A value that doesn't read as the default's type is not stored.
            return;
        }
        HookRegistry.save();
        this.adapter.notifyItemChanged(this.position);
    }

    /** The text as a value of the default's type, which the host reads the switch as. */
    public Object typed(String text) {
        if (this.defaultValue instanceof Boolean) return Boolean.valueOf(text);
        if (this.defaultValue instanceof Integer) return Integer.valueOf(text);
        if (this.defaultValue instanceof Long) return Long.valueOf(text);
        if (this.defaultValue instanceof Float || this.defaultValue instanceof Double) return Double.valueOf(text);
        return text;
    }
}
