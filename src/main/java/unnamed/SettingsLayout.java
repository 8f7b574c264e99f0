/*
 * Lays out the settings screen in code: a vertical LinearLayout with a full-width toolbar titled
 * with the app name on top and a vertically scrolling list below it. The getters hand out both
 * views so the activity can fill the list and set up the toolbar.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The settings screen's content: a toolbar above the list. */
public final class SettingsLayout extends LinearLayout {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public SettingsLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.toolbar = new Toolbar(context);
        this.toolbar.setTitle(StringResources.app_name);
        addView(this.toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Height 0 with weight 1 lets the list take all the height the toolbar leaves.
        addView(this.recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public Toolbar getMaterialToolbar() {
        return this.toolbar;
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
}
