package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's view holder. */
public abstract class StateBase extends RecyclerView.ViewHolder {
    public StateBase(View itemView) {
        super(itemView);
    }
}
