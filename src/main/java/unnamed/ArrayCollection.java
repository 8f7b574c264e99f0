package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * CompactMap with a view of its entries, iterated in place by MapEntryIterator.
 */
public class ArrayCollection extends CompactMap {
    public ArrayCollection(int capacity) {
        super(capacity);
    }

    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new MapEntryIterator(ArrayCollection.this);
            }

            @Override
            public int size() {
                return ArrayCollection.this.size;
            }
        };
    }
}
