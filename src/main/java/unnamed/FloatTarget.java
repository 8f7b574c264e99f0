/*
 * Keeps float values in a SparseArray keyed by index; setFloatValue stores or replaces one entry.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Float values set by index.
 */
public class FloatTarget {
    public final SparseArray<Float> values = new SparseArray<>();

    public static void setFloatValue(FloatTarget target, int index, float value) {
        target.values.put(index, value);
    }
}
