package unnamed;

/**
 * A continuation intercepted by a dispatcher: resuming it hands it to the dispatcher, which runs
 * the continuation with the result.
 */
public final class DispatchedContinuations extends BaseRequest implements Runnable {
    public final Resource dispatcher;
    public final BaseRequest continuation;
    private Object result;

    public DispatchedContinuations(Resource dispatcher, BaseRequest continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    public static void resumeCancellableWith(BaseRequest continuation, Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
        dispatcher.dispatch(getContext(), this);
    }

    @Override
    public void run() {
        continuation.resumeWith(result);
    }

    @Override
    public Subscriber getSource() {
        return continuation;
    }
}
