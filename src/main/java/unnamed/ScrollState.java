package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's prefetch task: its list, whether it must run now (valid), how fast the list scrolls
 * toward the item (position) and how far the item is (offset).
 */
public class ScrollState {
    public RecyclerView recyclerView;
    public boolean valid;
    public int position;
    public int offset;
}
