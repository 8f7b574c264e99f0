/*
 * Adapts four handlers to the platform's OnBackAnimationCallback: start and progress pass their
 * BackEvent to a Function, while invoke and cancel, which carry no event, call a Callback with no
 * argument.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** The window's back callback over the four handlers BackCallbackFactory gives it. */
public final class BackCallback implements OnBackAnimationCallback {
    public final Function onStart;
    public final Function onProgress;
    public final Callback onInvoke;
    public final Callback onCancel;

    public BackCallback(Function onStart, Function onProgress, Callback onInvoke, Callback onCancel) {
        this.onStart = onStart;
        this.onProgress = onProgress;
        this.onInvoke = onInvoke;
        this.onCancel = onCancel;
    }

    @Override
    public void onBackStarted(BackEvent event) {
        // The Function's return value is dropped; only the call itself matters here.
        this.onStart.invoke(event);
    }

    @Override
    public void onBackProgressed(BackEvent event) {
        this.onProgress.invoke(event);
    }

    @Override
    public void onBackInvoked() {
        this.onInvoke.get();
    }

    @Override
    public void onBackCancelled() {
        this.onCancel.get();
    }
}
