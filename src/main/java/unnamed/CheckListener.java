/*
 * Carries a switch's new state into its feature, reports the feature to the listener, then asks
 * the list to redraw that row.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

/** Stores a switch row's new state in its feature, tells the screen and redraws the row. */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FeatureBase feature;
    public final ConfigSpec listener;

    public CheckListener(FeatureBase feature, ConfigSpec listener) {
        this.feature = feature;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.feature.setEnabled(checked);
        this.listener.onChanged(this.feature);
        // Redraws only when the button's parent row sits directly in a RecyclerView; otherwise the
        // state is still stored and reported.
        if (button.getParent() instanceof View row && row.getParent() instanceof RecyclerView list) {
            list.getAdapter().notifyItemChanged(list.getChildAdapterPosition(row));
        }
    }
}
