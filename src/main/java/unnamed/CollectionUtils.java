package unnamed;

import java.util.Arrays;
import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {
    /** A fixed-size list over the array. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
