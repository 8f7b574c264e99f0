package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One position of a run (its start, end or baseline) in the solver's dependency graph. The node
 * waits on its sources; when all of them have values it is resolved, and it then either hands the
 * work to its run (pending) or takes its single position source's value plus its offset. Once it
 * has a value (done) it tells its dependents.
 */
public class ObservedNode implements Solver {
    public final Connection run;
    public final List<ObservedNode> sources = new ArrayList<>();
    public final List<Solver> dependents = new ArrayList<>();
    public int value;
    public int offset;
    public boolean resolved;
    public boolean done;
    public boolean pending;
    /** A run told as well each time this node is resolved. */
    public Connection parent;
    /** Set by Connection.link: the offset is factor times the size node's value. */
    public int factor = 1;
    public ConstantNode size;

    public ObservedNode(Connection run) {
        this.run = run;
    }

    /** Gives the node its value once; later calls keep the first value. */
    public void setValue(int value) {
        if (this.done) {
            return;
        }
        this.done = true;
        this.value = value;
        for (Solver dependent : new ArrayList<>(this.dependents)) {
            dependent.apply(this);
        }
    }

    /** A dependent added to a node that already has its value is told at once. */
    public void addDependent(Solver dependent) {
        this.dependents.add(dependent);
        if (this.done) {
            dependent.apply(this);
        }
    }

    @Override
    public void apply(Solver source) {
        for (ObservedNode node : this.sources) {
            if (!node.done) {
                return;
            }
        }
        this.resolved = true;
        if (this.parent != null) {
            this.parent.apply(this);
        }
        if (this.pending) {
            this.run.apply(this);
            return;
        }
        // Size nodes among the sources only give the offset; exactly one position source places it.
        ObservedNode target = null;
        int positions = 0;
        for (ObservedNode node : this.sources) {
            if (!(node instanceof ConstantNode)) {
                target = node;
                positions++;
            }
        }
        if (positions == 1) {
            if (this.size != null) {
                this.offset = this.factor * this.size.value;
            }
            setValue(target.value + this.offset);
        }
    }

    /** Drops all links and the value. */
    public void reset() {
        this.sources.clear();
        this.dependents.clear();
        this.resolved = false;
        this.done = false;
        this.pending = false;
        this.value = 0;
    }
}
