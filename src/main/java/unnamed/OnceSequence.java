package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A sequence that can be iterated only once; a second iterator() throws IllegalStateException.
 */
public final class OnceSequence implements ItemSequence {
    public final ItemSequence source;
    public final AtomicBoolean used = new AtomicBoolean(false);

    public OnceSequence(ItemSequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (this.used.getAndSet(true)) {
            throw new IllegalStateException();
        }
        return this.source.iterator();
    }
}
