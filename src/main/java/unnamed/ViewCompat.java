package unnamed;

import java.util.WeakHashMap;

/** View helpers: the per-view tag map. */
public abstract class ViewCompat {
    public static final WeakHashMap viewTags = new WeakHashMap();
}
