package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionFormatter {
    // A set of the elements in their first-seen order.
    public static Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }
}
