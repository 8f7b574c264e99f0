package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list's pending prefetch: the list, whether it is still wanted, its position and its offset. */
public final class ScrollState {
    public RecyclerView recyclerView;
    public boolean valid;
    public int position;
    public int offset;
}
