package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty set, which can't be changed.
 */
public final class EmptyImmutableSet extends AbstractSet {
    public static final EmptyImmutableSet EMPTY = new EmptyImmutableSet();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
