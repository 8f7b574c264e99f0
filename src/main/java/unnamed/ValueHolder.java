package unnamed;

/**
 * A value worked out in the background: a RequestBuilder thread run()s it ahead, and get()
 * reads it, working it out in place when the run hasn't yet.
 */
public class ValueHolder implements Callback, Runnable {
    public final int kind;
    public final LazyValue source;

    public ValueHolder(int kind, LazyValue source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        this.source.getValue();
    }

    @Override
    public Object get() {
        return this.source.getValue();
    }
}
