package unnamed;

/**
 * Dispatcher of a coroutine context: runs the continuations resumed under it.
 */
public abstract class Resource implements Element {
    public static final Object KEY = Resource.class;

    public abstract void dispatch(CoroutineContext context, Runnable runnable);

    @Override
    public final Object getKey() {
        return KEY;
    }
}
