package unnamed;

/**
 * A transition listener whose callbacks do nothing until overridden.
 */
public abstract class TransitionListenerAdapter {

    public void onTransitionCancel(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
    }

    public void onTransitionPause() {
    }

    public void onTransitionResume() {
    }
}
