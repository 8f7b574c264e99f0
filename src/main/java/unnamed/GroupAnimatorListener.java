package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Listens to every animation of a group and tells the group's animator once the last has ended.
 */
public final class GroupAnimatorListener implements ViewPropertyAnimatorListener {
    public final AnimationGroup group;
    public int endCount;

    public GroupAnimatorListener(AnimationGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        if (++endCount == group.animators.size()) {
            ModuleBase animator = group.animator;
            if (animator != null) {
                animator.run();
            }
            endCount = 0;
            group.running = false;
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
