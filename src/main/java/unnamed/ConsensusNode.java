/*
 * Decides once for a conditional list insertion that several threads may help finish. The first
 * thread to move _consensus away from NO_DECISION fixes the outcome. Null means the target still
 * held the expected value, so the new node is linked; REJECTED means the old successor is put
 * back. Every helper then tries to swing the affected node's next pointer from this op to the
 * chosen node.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusNode extends AtomicStep {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusNode.class, Object.class, StringCipher.decode(-2306273108748056452L));
    private volatile Object _consensus = ConsensusMarkers.NO_DECISION;

    @Override // unnamed.AtomicStep
    public final Object decide(Object affected) {
        ConditionalAddOp op = (ConditionalAddOp) this;
        Object consensus = this._consensus;
        SocketPackageAdapter noDecision = ConsensusMarkers.NO_DECISION;
        if (consensus == noDecision) {
            // The decision is computed before it is published; null stands for accepted.
            Object decision = op.target.current() == op.expected ? null : ListMarkers.REJECTED;
            consensus = this._consensus;
            if (consensus == noDecision) {
                // Publish our decision unless another thread has already decided
                while (true) {
                    // A failed CAS with the field still at NO_DECISION retries. Once another
                    // thread has published, its value is adopted, so all helpers act on one
                    // outcome.
                    if (consensusUpdater.compareAndSet(this, noDecision, decision)) {
                        consensus = decision;
                        break;
                    }
                    if (consensusUpdater.get(this) != noDecision) {
                        consensus = this._consensus;
                        break;
                    }
                }
            }
        }
        boolean accepted = consensus == null;
        ListNode next = accepted ? op.newNode : op.oldNext;
        if (next != null) {
            do {
                // The CAS is retried only while affected still points at this op, so helpers that
                // lose the race stop. Only the winner runs finishAdd.
                if (ListNode.NEXT_UPDATER.compareAndSet((ListNode) affected, op, next)) {
                    if (accepted) {
                        op.newNode.finishAdd(op.oldNext);
                    }
                    return consensus;
                }
            } while (ListNode.NEXT_UPDATER.get((ListNode) affected) == op);
        }
        return consensus;
    }
}
