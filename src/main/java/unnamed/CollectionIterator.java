/*
 * Walks a HashArraySet's values by position, checking the set's live size on each step.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a HashArraySet by index; remove takes out the element last returned.
 */
public final class CollectionIterator implements Iterator {
    public final HashArraySet set;
    public int index;
    public boolean canRemove;

    public CollectionIterator(HashArraySet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return index < set.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return set.values[index++];
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // Stepping index back points it at the element just returned; after removeAt shifts the
        // rest down, next reads the following element from that same slot.
        set.removeAt(--index);
        canRemove = false;
    }
}
