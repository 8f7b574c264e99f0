package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Minimal version for the UI pieces (the settings developer writes the full class): a list row's
 * view holder.
 */
public class StateBase extends RecyclerView.ViewHolder {

    public StateBase(View itemView) {
        super(itemView);
    }
}
