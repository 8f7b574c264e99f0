/*
 * Follows the app's activities through lifecycle callbacks it registers for when constructed. Each
 * start records the activity's simple class name as the current state and counts up; each stop
 * counts down. The first start of a run sets ForegroundTracker's foreground flag and start time,
 * and the stop that brings the count back to zero clears both. Start and stop are synchronized, so
 * the count and the tracker fields change together.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Follows the app's activities: the current one's name is the session's state, and the app is in
 * the foreground (ForegroundTracker) while any activity is started.
 */
public class Session implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile, so getCurrentState sees the latest name from any thread without taking the lock.
     */
    public volatile String currentState;
    public int startedCount;

    public Session(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public String getCurrentState() {
        return this.currentState;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        this.currentState = activity.getClass().getSimpleName();
        // The post-increment compares the old count, so only the step from 0 to 1 marks the
        // foreground. With two activities already started, a third start leaves the start time as
        // it was.
        if (this.startedCount++ == 0) {
            ForegroundTracker.foregroundSince = SystemClock.elapsedRealtime();
            ForegroundTracker.inForeground = true;
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        // The positive check keeps a stop with no matching start from driving the count below
        // zero.
        if (this.startedCount > 0 && --this.startedCount == 0) {
            ForegroundTracker.inForeground = false;
            ForegroundTracker.foregroundSince = 0;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
