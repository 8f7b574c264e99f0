package unnamed;

import java.util.Collection;

public final class CollectionSizer {
    /** The size of a collection, else 10 (a first capacity for a list built from the iterable). */
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
