package unnamed;

/**
 * Anything that waits on a node of the constraint solver: the nodes themselves and the runs that
 * own them. apply is called with the node that has just changed.
 */
public interface Solver {
    void apply(Solver source);
}
