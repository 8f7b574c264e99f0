package unnamed;

import android.view.View;

/**
 * Where a fragment's views are looked up.
 */
public interface ViewProvider {
    View findViewById(int id);

    boolean hasView();
}
