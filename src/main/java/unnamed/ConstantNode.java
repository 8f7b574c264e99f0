package unnamed;

/**
 * The size node of a run. wrapValue is the content's own size, the most a wrapping match-constraint
 * size takes.
 */
public class ConstantNode extends ObservedNode {
    public int wrapValue;

    public ConstantNode(Connection run) {
        super(run);
    }
}
