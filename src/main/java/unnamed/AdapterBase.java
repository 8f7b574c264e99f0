package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter over StateBase holders. */
public abstract class AdapterBase extends RecyclerView.Adapter<StateBase> {
}
