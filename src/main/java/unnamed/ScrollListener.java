package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {
    /**
     * Default no-op, so subclasses must implement only onScrolled.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
