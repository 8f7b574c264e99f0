package unnamed;

import java.util.Iterator;

/**
 * A sequence of items, produced lazily as its iterator is walked.
 */
public interface ItemSequence {
    Iterator iterator();
}
