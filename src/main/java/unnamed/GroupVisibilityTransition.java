package unnamed;

import android.view.ViewGroup;

/**
 * Keeps the group's layout suppressed while dismissed, and releases it on open or when the
 * transition starts.
 */
public final class GroupVisibilityTransition extends TransitionListenerAdapter {
    public boolean transitionStarted = false;
    public final ViewGroup viewGroup;

    public GroupVisibilityTransition(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onOpen() {
        ViewPropertyBase.suppressLayout(this.viewGroup, false);
    }

    @Override
    public final void addCallback(Transition transition) {
        ViewPropertyBase.suppressLayout(this.viewGroup, false);
        this.transitionStarted = true;
    }

    @Override
    public final void onDismiss() {
        ViewPropertyBase.suppressLayout(this.viewGroup, true);
    }

    @Override
    public final void removeCallback(Transition transition) {
        // Releases the suppression if the transition ended before it started, so the group is not
        // left frozen.
        if (!this.transitionStarted) {
            ViewPropertyBase.suppressLayout(this.viewGroup, false);
        }
        transition.removeListener(this);
    }
}
