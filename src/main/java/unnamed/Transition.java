package unnamed;

import java.util.ArrayList;

/**
 * An animated change of a view tree, with the listeners that follow it.
 */
public class Transition {
    public final ArrayList listeners = new ArrayList();

    public Transition addListener(TransitionListenerAdapter listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListenerAdapter listener) {
        listeners.remove(listener);
        return this;
    }
}
