/*
 * Animator listener for ItemAnimatorImpl. Mode 0 tracks an add animation and mode 1 a move
 * animation, and the order of the view and animator arguments picks the constructor and so the
 * mode. On end, both modes detach from the animator, clear the item's animation, remove the item
 * from its pending list and ask the host to dispatch if all is done. The add mode resets alpha on
 * end; the move mode resets it on cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;

    public final ItemAnimatorImpl host;
    public final StateBase item;
    public final View view;
    public final ViewPropertyAnimator animator;

    public ViewAnimatorListener(ItemAnimatorImpl itemAnimator, StateBase state, ViewPropertyAnimator animator, View view) {
        this.mode = 0;
        this.host = itemAnimator;
        this.item = state;
        this.animator = animator;
        this.view = view;
    }

    /**
     * Same arguments as the other constructor with view and animator swapped, which picks mode 1.
     */
    public ViewAnimatorListener(ItemAnimatorImpl itemAnimator, StateBase state, View view, ViewPropertyAnimator animator) {
        this.mode = 1;
        this.host = itemAnimator;
        this.item = state;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch(mode) {
            case 0:
                host.getClass();
                break;
            default:
                host.getClass();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch(mode) {
            case 1:
                // A canceled move restores full opacity here. Animator still calls onAnimationEnd
                // after a cancel, so the remaining cleanup happens there.
                this.view.setAlpha(1.0F);
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch(mode) {
            case 0:
                // A ViewPropertyAnimator belongs to its view and is reused, so the listener is
                // detached to keep later animations on the same view from calling this cleanup.
                this.animator.setListener(null);
                this.view.setAlpha(1.0F);
                // Restores full opacity, so an add animation that ends early still leaves the view
                // fully visible.
                host.clearAnimation(item);
                host.addAnimations.remove(item);
                // Runs after the removal, so the done check sees the list without this item.
                host.dispatchIfDone();
                break;
            default:
                this.animator.setListener(null);
                host.clearAnimation(item);
                // Move animations are tracked in their own list; alpha is left alone here because
                // a move does not change it.
                host.moveAnimations.remove(item);
                host.dispatchIfDone();
                break;
        }
    }
}
