package unnamed;

/**
 * A transition listener whose callbacks do nothing until overridden: addCallback when the
 * transition is cancelled, removeCallback when it ends, onOpen when it pauses, onDismiss when it
 * resumes.
 */
public abstract class TransitionListenerAdapter {

    public void addCallback(Transition transition) {
    }

    public void removeCallback(Transition transition) {
    }

    public void onOpen() {
    }

    public void onDismiss() {
    }
}
