package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;

/**
 * Item animator that keeps the rows whose add and move animations are running, and tells the list
 * when the last one is done.
 */
public class ItemAnimatorImpl extends DefaultItemAnimator {
    public final ArrayList addAnimations = new ArrayList();
    public final ArrayList moveAnimations = new ArrayList();

    public void clearAnimation(StateBase item) {
        dispatchAnimationFinished(item);
    }

    public void dispatchIfDone() {
        if (addAnimations.isEmpty() && moveAnimations.isEmpty() && !isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
