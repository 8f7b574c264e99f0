/*
 * Lazy mapping over another ItemSequence. Each iterator() call starts a fresh source iterator, and
 * transform runs once per next call rather than in advance.
 */
package unnamed;

import java.util.Iterator;

/**
 * The items of a source sequence, each passed through transform as it is read.
 */
public final class MappedSequence implements ItemSequence {
    public final ItemSequence source;
    public final int kind;
    public final Function transform;

    public MappedSequence(ItemSequence source, int kind, Function transform) {
        this.source = source;
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        final Iterator items = this.source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                // Running out of items and any errors come from the source iterator's next. remove
                // is not overridden, so it falls back to Iterator's default, which throws.
                return transform.invoke(items.next());
            }
        };
    }
}
