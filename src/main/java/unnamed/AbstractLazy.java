package unnamed;

/** Base of the function objects that carry their arity (the number of arguments they take). */
public abstract class AbstractLazy {
    public final int arity;

    public AbstractLazy(int arity) {
        this.arity = arity;
    }
}
