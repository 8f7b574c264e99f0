/*
 * Forwards animation calls to a view's ViewPropertyAnimator through a weak reference, so every
 * method does nothing once the view is gone.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    /**
     * Weak, so holding this wrapper does not keep the view alive.
     */
    public final WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void cancel() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAlpha(float alpha) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void setDuration(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /**
     * A non-null listener is wrapped in a ListenerAdapter together with the view; null removes the
     * current listener.
     */
    public final void setListener(ViewPropertyAnimatorListener animationListener) {
        View view = this.viewRef.get();
        if (view == null) {
            return;
        }
        if (animationListener != null) {
            view.animate().setListener(new ListenerAdapter(animationListener, view));
        } else {
            view.animate().setListener(null);
        }
    }

    public final void setTranslationY(float translationY) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }
}
