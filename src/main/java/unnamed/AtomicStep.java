package unnamed;

/**
 * An operation placed in a node's next link while it is under way; any thread that meets it
 * helps it finish by calling decide with the node.
 */
public abstract class AtomicStep {
    public abstract Object decide(Object affected);
}
