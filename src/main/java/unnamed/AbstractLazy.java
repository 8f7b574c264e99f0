package unnamed;

/**
 * Base of the function classes: holds how many arguments the function takes.
 */
public abstract class AbstractLazy {
    public final int arity;

    public AbstractLazy(int arity) {
        this.arity = arity;
    }
}
