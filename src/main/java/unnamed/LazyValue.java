package unnamed;

/** A value computed by its initializer on first use and kept. */
public final class LazyValue {
    public Callback initializer;
    public Object value;

    public LazyValue(Callback initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (this.initializer != null) {
            this.value = this.initializer.get();
            this.initializer = null;
        }
        return this.value;
    }
}
