/*
 * Forwards child-added and child-removed events from a view group to the hierarchy listener that
 * ViewCompat holds for the given CoordinatorLayout. On removal it first tells the layout, through
 * ViewCompat.onChildViewsChanged with code 2, that its children changed, and then forwards the
 * event.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final CoordinatorLayout parent;

    public CoordinatorHierarchyListener( CoordinatorLayout parent) {
        this.parent = parent;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // The listener is looked up on each event, so one set after this object was created is
        // still used. When none is set, the event is dropped.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = ViewCompat.getHierarchyListener(this.parent);
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);

        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // This runs before the forwarded callback, and it runs even when no outer listener is set.
        ViewCompat.onChildViewsChanged(this.parent, 2);

        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = ViewCompat.getHierarchyListener(this.parent);
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);

        }
    }
}
