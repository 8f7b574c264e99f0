package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node of a circular doubly linked list. The next link holds the next node, or an AtomicStep
 * while an operation on this node is under way.
 */
public class ListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next");
    public volatile Object _next = this;
    public volatile ListNode _prev = this;

    // The next node, after helping an operation under way on this node to finish.
    public final ListNode next() {
        while (true) {
            Object next = this._next;
            if (!(next instanceof AtomicStep)) {
                return (ListNode) next;
            }
            ((AtomicStep) next).decide(this);
        }
    }

    // Adds node after this one if target holds expected; false leaves the list unchanged.
    public final boolean addNextIf(ListNode node, ConditionalAddOp.Target target, Object expected) {
        while (true) {
            ListNode next = next();
            node._prev = this;
            node._next = next;
            ConditionalAddOp op = new ConditionalAddOp(target, expected, node, next);
            if (NEXT_UPDATER.compareAndSet(this, next, op)) {
                return op.decide(this) == null;
            }
        }
    }

    // Links next back to this node once this node's next link points at it.
    public final void finishAdd(ListNode next) {
        if (this._next == next) {
            next._prev = this;
        }
    }
}
