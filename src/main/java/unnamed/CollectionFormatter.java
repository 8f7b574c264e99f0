package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionFormatter {
    /**
     * The items joined by separator between prefix and postfix (null: none), each through transform (null: its
     * text). mask marks the arguments given their defaults; those are the null ones here.
     */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Function transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        String between = "";
        for (Object item : items) {
            sb.append(between).append(transform == null ? String.valueOf(item) : transform.invoke(item));
            between = separator;
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    public static long[] toLongArray(Collection numbers) {
        long[] array = new long[numbers.size()];
        int i = 0;
        for (Object number : numbers) array[i++] = ((Number) number).longValue();
        return array;
    }

    public static int[] toIntArray(Collection numbers) {
        int[] array = new int[numbers.size()];
        int i = 0;
        for (Object number : numbers) array[i++] = ((Number) number).intValue();
        return array;
    }

    // A set of the elements in their first-seen order.
    public static Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }
}
