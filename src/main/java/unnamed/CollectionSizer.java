package unnamed;

import java.util.Collection;

/** The size of an iterable when it is a collection, else 10 (a starting capacity). */
public final class CollectionSizer {
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection collection ? collection.size() : 10;
    }
}
