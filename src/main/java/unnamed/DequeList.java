package unnamed;

import java.util.ArrayList;

/** A list used as a deque: added last, searched from the end. */
public final class DequeList extends ArrayList {
    public int getSize() {
        return size();
    }
}
