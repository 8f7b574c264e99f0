/*
 * Bridges a platform Animator listener to the androidx ViewPropertyAnimatorListener. Each callback
 * drops the Animator argument and passes on the stored view instead. Repeat callbacks are not
 * overridden, so they never reach the listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Passes a view animation's start, end and cancel on to the listener, with the view.
 */
public final class ListenerAdapter extends AnimatorListenerAdapter {
    public final ViewPropertyAnimatorListener listener;
    public final View view;

    public ListenerAdapter(ViewPropertyAnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled Animator also calls onAnimationEnd after this, so the listener hears both
        // cancel and end.
        listener.onAnimationCancel(view);
    }
}
