package unnamed;

/**
 * A continuation: resumed once with a result, which is a value or a ThrowableResult.
 */
public abstract class BaseRequest implements Subscriber {
    public abstract CoroutineContext getContext();

    public abstract void resumeWith(Object result);

    @Override
    public Subscriber getSource() {
        return null;
    }
}
