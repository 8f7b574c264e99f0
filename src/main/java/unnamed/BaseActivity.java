/*
 * Wires the activity's helpers into its lifecycle: onCreate restores saved state and tells context
 * listeners before the platform onCreate runs, and onSaveInstanceState writes the state back after
 * the platform's own save. Activity results reach the result registry first, and back presses go
 * through the BackDispatcher. On API 34 and above a window back callback also sends gestures to
 * that dispatcher. reportFullyDrawn marks the DrawReporter and runs the platform report through
 * the draw executor.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The module's activity base: a saved-state registry, an activity-result registry, listeners told
 * when the activity has its context, a back dispatcher and a draw reporter.
 */
public abstract class BaseActivity extends android.app.Activity {
    public final SavedStateController savedStateController = new SavedStateController();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    /** Numbers the keys of the result launchers this activity registers. */
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public final ArrayList<ContextListener> contextListeners = new ArrayList<>();
    public final BackDispatcher backDispatcher = new BackDispatcher(this);
    public final DrawReporter drawReporter = new DrawReporter();
    public final DrawOnceExecutor drawExecutor = new DrawOnceExecutor(this);

    public final void addContextListener(ContextListener listener) {
        this.contextListeners.add(listener);
    }

    public final BackDispatcher getBackDispatcher() {
        return this.backDispatcher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // State is restored before the listeners run; listeners added after onCreate are never
        // called by this loop.
        this.savedStateController.registry.restore(savedInstanceState);
        for (ContextListener listener : this.contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The dispatcher serves as both the start and the progress handler; BackPressedTask
            // kinds 0 and 1 become the invoke and cancel handlers, following BackCallback's
            // argument order.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    BackCallbackFactory.instance.createCallback(this.backDispatcher, this.backDispatcher,
                            new BackPressedTask(this.backDispatcher, 0), new BackPressedTask(this.backDispatcher, 1)));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.savedStateController.registry.save(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // True means the registry took the result; any other result goes on to the platform.
        if (!this.resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The dispatcher calls onBackPressedDefault only when no enabled callback takes the press.
        this.backDispatcher.onBackPressed();
    }

    /** The back press that no callback takes. */
    public final void onBackPressedDefault() {
        super.onBackPressed();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The draw executor watches the window's draws from its first content on.
        if (!this.drawExecutor.drawPending) {
            // The flag makes sure the draw listener is added only once, even if setContentView
            // runs again.
            this.drawExecutor.drawPending = true;
            getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(this.drawExecutor);
        }
    }

    @Override
    public void reportFullyDrawn() {
        synchronized (this.drawReporter.lock) {
            // done is set under the reporter's lock, so threads that read it under the same lock
            // see the change.
            this.drawReporter.done = true;
        }
        // The platform report is handed to the draw executor instead of being called at once.
        this.drawExecutor.execute(super::reportFullyDrawn);
    }
}
