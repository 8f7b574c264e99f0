package unnamed;

/**
 * Adds newNode between a node and oldNext only if target still holds expected when the operation
 * is decided.
 */
public final class ConditionalAddOp extends ConsensusNode {
    public interface Target {
        Object current();
    }

    public final Target target;
    public final Object expected;
    public final ListNode newNode;
    public final ListNode oldNext;

    public ConditionalAddOp(Target target, Object expected, ListNode newNode, ListNode oldNext) {
        this.target = target;
        this.expected = expected;
        this.newNode = newNode;
        this.oldNext = oldNext;
    }
}
