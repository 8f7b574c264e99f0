package unnamed;

import java.util.Arrays;
import java.util.List;

/** Array helpers. */
public final class ArrayUtils2 {
    /** A fixed-size list over the array. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
