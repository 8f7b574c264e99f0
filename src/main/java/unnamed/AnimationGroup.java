/*
 * Groups view animations so they can be started or cancelled together. The running flag makes a
 * second startAll or cancelAll call do nothing until the opposite call has run.
 */
package unnamed;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;

public final class AnimationGroup
{
    public BaseInterpolator interpolator;
    public boolean running;
    public long duration = -1;
    public ModuleBase animator;
    public final GroupAnimatorListener updateListener = new GroupAnimatorListener(this);
    public final ArrayList animators = new ArrayList();

    public final void cancelAll()
    {
        if(!running) return;

        for(var action : (ArrayList<ViewAnimator>) animators) action.cancel();

        running = false;
    }

    public final void startAll()
    {
        if(running) return;

        for(var action : (ArrayList<ViewAnimator>) animators)
        {
            var duration = this.duration;
            // A duration below zero, including the default of -1, keeps each animation's own
            // duration.
            if(duration >= 0) action.setDuration(duration);

            var interpolator = this.interpolator;
            if(interpolator != null) { View view = action.viewRef.get(); if(view != null) view.animate().setInterpolator(interpolator); }

            if(animator != null) action.setListener(updateListener);

            View view = action.viewRef.get();
            // Views whose reference has been cleared are skipped, both when setting the
            // interpolator and when starting.
            if(view != null) view.animate().start();
        }

        running = true;
    }
}
