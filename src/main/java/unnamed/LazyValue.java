package unnamed;

/**
 * A value computed on first use and kept: by its initializer, or by a subclass's compute().
 */
public class LazyValue {
    public Callback initializer;
    public Object value;
    public boolean computed;

    public LazyValue() {
    }

    public LazyValue(Callback initializer) {
        this.initializer = initializer;
    }

    public Object compute() {
        return this.initializer.get();
    }

    public synchronized Object getValue() {
        if (!this.computed) {
            this.value = compute();
            this.computed = true;
            this.initializer = null;
        }
        return this.value;
    }
}
