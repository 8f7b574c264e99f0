package unnamed;

/**
 * A coroutine: a continuation that is also the job element of its own context. Resuming it
 * records the final state and hands it to send; complete is the hook for a completion that
 * comes after the body has returned.
 */
public abstract class AbstractSubscriber extends BaseRequest implements Element {
    public static final Object KEY = AbstractSubscriber.class;
    public final CoroutineContext context;
    public final boolean active;
    private static final Object INCOMPLETE = new Object();
    public volatile Object state = INCOMPLETE;

    public AbstractSubscriber(CoroutineContext parentContext, boolean active) {
        this.context = parentContext.plus(this);
        this.active = active;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final Object getKey() {
        return KEY;
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = CompletionStates.toState(result);
        this.state = state;
        send(state);
    }

    public void complete(Object state) {
    }

    public void send(Object state) {
    }

    public boolean isActive() {
        return active && state == INCOMPLETE;
    }
}
