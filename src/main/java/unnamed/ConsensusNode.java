package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * One-shot decision shared by every thread helping this step. The first value published by CAS
 * wins, and all helpers act on that same value.
 */
public abstract class ConsensusNode extends AtomicStep {
    /**
     * The name passed here must match the volatile field below, or class initialisation fails.
     */
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusNode.class, Object.class, StringCipher.decode(-2306273108748056452L));
    private volatile Object _consensus = ConsensusMarkers.NO_DECISION;

    @Override // unnamed.AtomicStep
    public final Object decide(Object obj) {
        ConditionalAddOp op = (ConditionalAddOp) this;
        Object obj2 = this._consensus;
        SocketPackageAdapter noDecision = ConsensusMarkers.NO_DECISION;
        if (obj2 == noDecision) {
            // null means the target still holds the expected value, so the add proceeds. REJECTED
            // aborts it.
            Object decision = op.target.current() == op.expected ? null : ListMarkers.REJECTED;
            obj2 = this._consensus;
            if (obj2 == noDecision) {
                // Publish our decision unless another thread has already decided
                while (true) {
                    if (consensusUpdater.compareAndSet(this, noDecision, decision)) {
                        obj2 = decision;
                        break;
                    }
                    // Retries only while still undecided. Once another thread has decided, its
                    // value is adopted.
                    if (consensusUpdater.get(this) != noDecision) {
                        obj2 = this._consensus;
                        break;
                    }
                }
            }
        }
        boolean z = obj2 == null;
        ListNode next = z ? op.newNode : op.oldNext;
        if (next != null) {
            do {
                // The CAS is retried only while obj still points at this op, so helpers that lose
                // the race stop. Only the winner runs finishAdd.
                if (ListNode.NEXT_UPDATER.compareAndSet((ListNode) obj, op, next)) {
                    if (z) {
                        op.newNode.finishAdd(op.oldNext);
                    }
                    return obj2;
                }
            } while (ListNode.NEXT_UPDATER.get((ListNode) obj) == op);
        }
        return obj2;
    }
}
