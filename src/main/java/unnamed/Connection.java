package unnamed;

/**
 * A widget's run along one axis: its start, end and size nodes and how its size is set. The base
 * run only carries the axis's nodes; ConstraintRun resolves the vertical axis through them.
 */
public class Connection implements Solver {
    public final ConstraintWidget widget;
    public final ObservedNode start;
    public final ObservedNode end;
    public final ConstantNode node;
    public SizeMode mode = SizeMode.FIXED;
    public ResolutionState state = ResolutionState.NONE;
    /** The match-constraint kind the run sizes by: 1 wraps the content within the span. */
    public int matchConstraintsType;
    public Object group;
    /** Set once the run is resolved. */
    public boolean dirty;

    public Connection(ConstraintWidget widget) {
        this.widget = widget;
        this.start = new ObservedNode(this);
        this.end = new ObservedNode(this);
        this.node = new ConstantNode(this);
    }

    /** Told when a node the run waits on changes. */
    @Override
    public void apply(Solver solver) {
    }

    /** Links the run's nodes to the nodes they depend on. */
    public void buildDependencies() {
    }

    /** Writes the resolved values back to the widget. */
    public void applyToWidget() {
    }

    public void clear() {
        this.group = null;
        this.start.reset();
        this.end.reset();
        this.node.reset();
        this.dirty = false;
    }

    /** Whether the run's size can be worked out from its content. */
    public boolean canResolve() {
        return true;
    }

    /** node takes target's value plus offset. */
    public static void connect(ObservedNode node, ObservedNode target, int offset) {
        node.sources.add(target);
        node.offset = offset;
        target.dependents.add(node);
    }

    /** node takes target's value plus factor times size's value, once both have values. */
    public final void link(ObservedNode node, ObservedNode target, int factor, ConstantNode size) {
        node.sources.add(target);
        node.sources.add(size);
        node.factor = factor;
        node.size = size;
        target.dependents.add(node);
        size.dependents.add(node);
    }

    /** The node of the widget that the anchor is connected to, or null when it is not connected. */
    public static ObservedNode findTarget(Anchor anchor) {
        Anchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget owner = target.owner;
        switch (target.type) {
            case LEFT:
                return owner.horizontalRun.start;
            case RIGHT:
                return owner.horizontalRun.end;
            case TOP:
                return owner.verticalRun.start;
            case BOTTOM:
                return owner.verticalRun.end;
            case BASELINE:
                return owner.verticalRun.baseline;
            default:
                return null;
        }
    }

    /**
     * Places the run between the targets of two anchors once both have values: a match-constraint
     * size is taken from the span (its kind and the bias follow orientation, 0 horizontal and 1
     * vertical), then start is set by the bias within the free space and end one size after it.
     */
    protected final void linkAnchors(Anchor startAnchor, Anchor endAnchor, int orientation) {
        ObservedNode startTarget = findTarget(startAnchor);
        ObservedNode endTarget = findTarget(endAnchor);
        if (startTarget == null || endTarget == null || !startTarget.done || !endTarget.done) {
            return;
        }
        int startPosition = startTarget.value + startAnchor.getMargin();
        int endPosition = endTarget.value - endAnchor.getMargin();
        ConstantNode size = this.node;
        if (!size.done && this.mode == SizeMode.MATCH_CONSTRAINT) {
            int span = endPosition - startPosition;
            ConstraintWidget parent = this.widget.parent;
            switch (orientation == 0 ? this.widget.horizontalMatchConstraint : this.widget.matchConstraint) {
                case 0:
                    size.setValue(span);
                    break;
                case 1:
                    size.setValue(Math.min(span, size.wrapValue));
                    break;
                case 2:
                    // A percent of the parent's size on the same axis.
                    if (parent != null) {
                        ConstantNode parentSize = orientation == 0 ? parent.horizontalRun.node : parent.verticalRun.node;
                        if (parentSize.done) {
                            size.setValue((int) (parentSize.value * this.widget.ratio + 0.5F));
                        }
                    }
                    break;
                default:
                    // A ratio of the other axis's size: side 0 multiplies, sides 1 and -1 divide.
                    ConstantNode other = orientation == 0 ? this.widget.verticalRun.node : this.widget.horizontalRun.node;
                    int side = this.widget.dimensionRatioSide;
                    if (other.done && (side == 0 || side == 1 || side == -1)) {
                        float ratio = this.widget.mMatchConstraintsDimensionRatio;
                        size.setValue((int) ((side == 0 ? other.value * ratio : other.value / ratio) + 0.5F));
                    }
                    break;
            }
        }
        if (!size.done) {
            return;
        }
        float bias = orientation == 0 ? this.widget.horizontalBias : this.widget.bias;
        if (startTarget == endTarget) {
            startPosition = startTarget.value;
            endPosition = endTarget.value;
            bias = 0.5F;
        }
        this.start.setValue((int) ((endPosition - startPosition - size.value) * bias + (startPosition + 0.5F)));
        this.end.setValue(this.start.value + size.value);
    }
}
