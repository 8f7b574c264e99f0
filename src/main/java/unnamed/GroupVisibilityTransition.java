package unnamed;

import android.view.ViewGroup;

/**
 * Releases the group's suppressed layout when the transition pauses, is cancelled or ends, and
 * suppresses it again when the transition resumes.
 */
public final class GroupVisibilityTransition extends TransitionListenerAdapter {
    public boolean canceled = false;
    public final ViewGroup viewGroup;

    public GroupVisibilityTransition(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onTransitionPause() {
        ViewPropertyBase.suppressLayout(this.viewGroup, false);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        ViewPropertyBase.suppressLayout(this.viewGroup, false);
        this.canceled = true;
    }

    @Override
    public final void onTransitionResume() {
        ViewPropertyBase.suppressLayout(this.viewGroup, true);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // A cancelled transition has released the suppression already.
        if (!this.canceled) {
            ViewPropertyBase.suppressLayout(this.viewGroup, false);
        }
        transition.removeListener(this);
    }
}
