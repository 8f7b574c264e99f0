package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collection conversions.
 */
public final class CollectionExtensions {
    /** The elements as a set, in their first order, repeats dropped. */
    public static Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }
}
