/*
 * Runs a task inside the next draw of an activity's window and unhooks itself afterwards. execute
 * stores the task and either asks for a redraw or posts a TaskRunnable for the next animation
 * frame. onDraw runs the stored task once, and run removes this listener from the decor view's
 * tree observer. Removal happens once the activity's draw reporter says it is done, or on a draw
 * with no task after the deadline.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawOnceExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final BaseActivity activity;
    public final long deadline;
    public boolean drawPending;
    public Runnable pending;

    public DrawOnceExecutor(BaseActivity baseActivity) {
        this.activity = baseActivity;
        // The deadline is 10000 ms of uptime after construction.
        this.deadline = SystemClock.uptimeMillis() + 10000;
        this.drawPending = false;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.pending = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.drawPending) {
            // invalidate must be called on the main thread; from other threads postInvalidate is
            // used instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        } else {
            decorView.postOnAnimation(new TaskRunnable(7, this));
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        boolean done;
        Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            // The task is cleared after running, so each one runs at most once.
            this.pending = null;
            DrawReporter reporter = this.activity.drawReporter;
            synchronized (reporter.lock) {
                done = reporter.done;
            }
            if (done) {
                this.drawPending = false;
                // Removal is posted rather than done here, because Android throws if an
                // OnDrawListener is removed while draw listeners are being dispatched.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawPending = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
