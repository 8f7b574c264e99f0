package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.concurrent.Executor;

/** Helpers: starting a task in a scope, ordering values that may be null, drawables. */
public final class AbstractHolder {
    /** Starts the task in the scope and returns at once, without waiting for it. */
    public static void launch(Executor scope, Callback task) {
        scope.execute(task::get);
    }

    /** Orders two comparable values; null comes first. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    // The drawable of the resource id, styled by the context's theme.
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
