package unnamed;

import android.view.View;

/** A click on a feature-switch row: edits the switch's value. */
public final class ItemClickListener implements View.OnClickListener {
    public final SettingViewHolder holder;
    public final String key;
    public final Object defaultValue;
    public final String defaultText;

    public ItemClickListener(SettingViewHolder holder, String key, Object defaultValue, String defaultText) {
        this.holder = holder;
        this.key = key;
        this.defaultValue = defaultValue;
        this.defaultText = defaultText;
    }

    @Override
    public void onClick(View view) {
    }
}
