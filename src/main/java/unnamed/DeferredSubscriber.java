/*
 * Subscriber that hands results back to the BaseRequest it wraps. Both paths wrap the state first:
 * complete resumes the request through its intercepted continuation, while send resumes the
 * request directly.
 */
package unnamed;

public class DeferredSubscriber extends AbstractSubscriber implements Subscriber {

    public final BaseRequest source;

    public DeferredSubscriber(CoroutineContext parentContext, BaseRequest source) {
        super(parentContext, true);
        this.source = source;
    }

    @Override
    public final Subscriber getSource() {
        return this.source;
    }

    @Override
    public void complete(Object state) {
        DispatchedContinuations.resumeCancellableWith(AppGlobals.intercepted(source), CompletionStates.wrap(state));
    }

    @Override
    public void send(Object state) {
        source.resumeWith(CompletionStates.wrap(state));
    }

    @Override
    public final boolean isActive() {
        // Fixed at true, so this subscriber reports itself active no matter what state it holds.
        return true;
    }
}
