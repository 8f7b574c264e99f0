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

    public ItemClickListener(SettingViewHolder holder, String key, Object defaultValue, String defaultText) {
        this.holder = holder;
        this.key = key;
        this.defaultValue = defaultValue;
        this.defaultText = defaultText;
    }

    @Override
    public void onClick(View view) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(view.getContext());
        dialog.getParams().title = this.key;
        this.field = new EditText(view.getContext());
        this.field.setHint(StringResources.dialog_value);
        this.field.setText(HookRegistry.config.has(this.key) ? HookRegistry.config.optString(this.key) : this.defaultText);
        dialog.getParams().view = this.field;
        dialog.setPositiveButton(StringResources.dialog_save, this);
        dialog.setNeutralButton(StringResources.dialog_reset, this);
        dialog.setNegativeButton(StringResources.dialog_dismiss, null);
        dialog.show();
    }

    /** Save stores the field's text as the override, reset removes the override. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                HookRegistry.config.put(this.key, this.field.getText().toString());
            } else {
                HookRegistry.config.remove(this.key);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        HookRegistry.save();
        this.holder.getBindingAdapter().notifyItemChanged(this.holder.getBindingAdapterPosition());
    }
}
