package unnamed;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

/** View helpers: the per-view tag map, and the coordinator layout members its library keeps package-private. */
public abstract class ViewCompat {
    public static final WeakHashMap viewTags = new WeakHashMap();

    /** The hierarchy listener that was set on the layout, or null. */
    public static ViewGroup.OnHierarchyChangeListener getHierarchyListener(CoordinatorLayout layout) {
        try {
            Field field = CoordinatorLayout.class.getDeclaredField("mOnHierarchyChangeListener");
            field.setAccessible(true);
            return (ViewGroup.OnHierarchyChangeListener) field.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the layout's behaviours react to a change of its children (0 before drawing, 2 after a removal). */
    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        try {
            Method method = CoordinatorLayout.class.getDeclaredMethod("onChildViewsChanged", int.class);
            method.setAccessible(true);
            method.invoke(layout, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
