/*
 * Resolves the span between a constraint widget's top and bottom anchors, plus an optional
 * baseline, as a small graph of position and size nodes. buildDependencies runs first: it sets the
 * size node when the size is known up front, and it connects the start, end and baseline nodes to
 * anchor targets, to the parent's vertical run or to the size node. apply is invoked as those
 * nodes resolve. It derives a match-constraint size from a ratio or from the parent, then places
 * start and end using the widget's bias. applyToWidget copies the resolved start into the widget,
 * and clear or reset prepare every node for another pass.
 */
package unnamed;

public final class ConstraintRun extends Connection {
    /**
     * Baseline position node owned by this run; it is tied to start by baselineDistance whenever
     * the widget has a baseline.
     */
    public ObservedNode baseline = new ObservedNode(this);
    /**
     * Used as the distance source when linking baseline to start, or start to baseline; it stays
     * null until buildDependencies creates it.
     */
    public Dependency baselineDimension;

    /**
     * Recomputes after a node this run depends on changes. It first fills in a match-constraint
     * size, then positions start and end once both have resolved sources.
     */
    @Override
    public final void apply(Solver solver) {
        // State ordinal 3 skips resolution and only links the widget's top and bottom anchors.
        if (this.state.ordinal() != 3) {
            // Size pass: it acts only when the size node has resolved sources but no value yet,
            // and the run is in MATCH_CONSTRAINT mode.
            ConstantNode constantNode = this.node;
            if (constantNode.resolved && !constantNode.done && this.mode == SizeMode.MATCH_CONSTRAINT) {
                ConstraintWidget constraintWidget = this.widget;
                int matchConstraint = constraintWidget.matchConstraint;
                // matchConstraint 3 derives the size from the horizontal size and the dimension
                // ratio; 2 (the else branch) takes a share of the parent's size; any other value
                // leaves the size for the position pass.
                if (matchConstraint != 2) {
                    if (matchConstraint == 3) {
                        ObservedNode horizontalNode = constraintWidget.horizontalRun.node;
                        // Nothing is set until the horizontal size is known; apply runs again when
                        // that node changes.
                        if (horizontalNode.done) {
                            int ratioSide = constraintWidget.dimensionRatioSide;
                            int size;
                            // Adding 0.5 before the int cast rounds the result. Side 0 multiplies
                            // the horizontal size by the ratio, sides 1 and -1 divide by it, and
                            // any other side gives 0. For example, width 200 with ratio 2 divides
                            // to (int)100.5 = 100.
                            if (ratioSide != -1) {
                                if (ratioSide == 0) {
                                    size = (int) (horizontalNode.value * constraintWidget.mMatchConstraintsDimensionRatio + 0.5F);
                                } else if (ratioSide != 1) {
                                    size = 0;
                                } else {
                                    size = (int) (horizontalNode.value / constraintWidget.mMatchConstraintsDimensionRatio + 0.5F);
                                }
                            } else {
                                size = (int) (horizontalNode.value / constraintWidget.mMatchConstraintsDimensionRatio + 0.5F);
                            }
                            constantNode.setValue(size);
                        }
                    }
                } else {
                    // Percentage of the parent's vertical size, rounded: a parent of 500 with
                    // ratio 0.3 gives (int)150.5 = 150. Without a parent, or before the parent's
                    // size is done, nothing is set.
                    ConstraintWidget parent = constraintWidget.parent;
                    if (parent != null) {
                        ObservedNode parentNode = parent.verticalRun.node;
                        if (parentNode.done) {
                            float ratio = constraintWidget.ratio;
                            constantNode.setValue((int) (parentNode.value * ratio + 0.5F));
                        }
                    }
                }
            }
            // Position pass: both start and end must have resolved sources, and the pass is
            // skipped once start, end and size are all done.
            ObservedNode start = this.start;
            if (start.resolved) {
                ObservedNode end = this.end;
                if (end.resolved && (!start.done || !end.done || !constantNode.done)) {
                    if (!constantNode.done && this.mode == SizeMode.MATCH_CONSTRAINT) {
                        ConstraintWidget constraintWidget = this.widget;
                        // Spread case: start and end snap to their first sources plus offsets, and
                        // the size becomes the gap. Sources at 10 and 200 with offsets 8 and -8
                        // give start 18, end 192 and size 174.
                        if (constraintWidget.horizontalMatchConstraint == 0 && !constraintWidget.isCentered()) {
                            ObservedNode startSource = start.sources.get(0);
                            ObservedNode endSource = end.sources.get(0);
                            int startValue = startSource.value + start.offset;
                            int endValue = endSource.value + end.offset;
                            start.setValue(startValue);
                            end.setValue(endValue);
                            constantNode.setValue(endValue - startValue);
                            // Returning skips the bias placement below, because the positions are
                            // already final.
                            return;
                        }
                    }
                    // For match-constraint type 1 the size is the smaller of the available span and
                    // constantNode.wrapValue: a span of 184 with wrapValue 120 gives 120.
                    if (!constantNode.done && this.mode == SizeMode.MATCH_CONSTRAINT && this.matchConstraintsType == 1
                            && start.sources.size() > 0 && end.sources.size() > 0) {
                        ObservedNode startSource = start.sources.get(0);
                        ObservedNode endSource = end.sources.get(0);
                        int startValue = startSource.value + start.offset;
                        int available = endSource.value + end.offset - startValue;
                        int wrapValue = constantNode.wrapValue;
                        if (available < wrapValue) {
                            constantNode.setValue(available);
                        } else {
                            constantNode.setValue(wrapValue);
                        }
                    }
                    // Bias placement: start = (endValue - startValue - size) * bias + startValue,
                    // rounded, and end = start + size. With positions 18 and 192, size 100 and
                    // bias 0.5, start is (int)55.5 = 55 and end is 155.
                    if (constantNode.done && start.sources.size() > 0 && end.sources.size() > 0) {
                        ObservedNode startSource = start.sources.get(0);
                        ObservedNode endSource = end.sources.get(0);
                        int startValue = startSource.value;
                        int startPosition = start.offset + startValue;
                        int endValue = endSource.value;
                        int endPosition = end.offset + endValue;
                        float bias = this.widget.bias;
                        // When both sides share one source node, its raw value is used without
                        // offsets and the bias is forced to 0.5, which centres the widget on that
                        // value. Source 300 with size 100 gives start (int)250.5 = 250 and end
                        // 350.
                        if (startSource == endSource) {
                            bias = 0.5F;
                        } else {
                            startValue = startPosition;
                            endValue = endPosition;
                        }
                        start.setValue((int) ((endValue - startValue - constantNode.value) * bias + (startValue + 0.5F)));
                        end.setValue(start.value + constantNode.value);
                    }
                }
            }
            return;
        }
        linkAnchors(this.widget.top, this.widget.bottom, 1);
    }

    /**
     * Wires this run into the solver graph before solving. Known sizes become constants and
     * anchors become connections or links. If the size node has nothing left to wait for, it is
     * marked resolved.
     */
    @Override
    public final void buildDependencies() {
        ConstraintWidget constraintWidget = this.widget;
        boolean fixed = constraintWidget.fixed;
        ConstantNode constantNode = this.node;
        // A fixed widget gets its size at once, so the resolved branch below can place start and
        // end with plain constant offsets.
        if (fixed) {
            constantNode.setValue(constraintWidget.getSize());
        }
        boolean sizeDone = constantNode.done;
        ObservedNode end = this.end;
        ObservedNode start = this.start;
        if (!sizeDone) {
            // The mode comes from dimensionBehaviours[1], and the baseline's Dependency node exists
            // only when hasBaseline is set.
            this.mode = this.widget.dimensionBehaviours[1];
            if (this.widget.hasBaseline) {
                this.baselineDimension = new Dependency(this);
            }
            SizeMode sizeMode = this.mode;
            if (sizeMode != SizeMode.MATCH_CONSTRAINT) {
                // Wrap-content inside a fixed parent fills the parent minus both margins: a parent
                // of 800 with margins 16 and 24 gives 760. Returning skips all of the anchor
                // wiring below.
                if (sizeMode == SizeMode.WRAP_CONTENT) {
                    ConstraintWidget parent = this.widget.parent;
                    if (parent != null && parent.dimensionBehaviours[1] == SizeMode.FIXED) {
                        int size = parent.getSize() - this.widget.top.getMargin() - this.widget.bottom.getMargin();
                        Connection parentRun = parent.verticalRun;
                        Connection.connect(start, parentRun.start, this.widget.top.getMargin());
                        Connection.connect(end, parentRun.end, -this.widget.bottom.getMargin());
                        constantNode.setValue(size);
                        return;
                    }
                }
                if (sizeMode == SizeMode.FIXED) {
                    // A FIXED mode takes the widget's own size, which can then send this run down
                    // the constant-offset path.
                    constantNode.setValue(this.widget.getSize());
                }
            }
        } else if (this.mode == SizeMode.WRAP_CONTENT) {
            // The size is already done, but a wrap-content run inside a fixed parent is still
            // pinned to the parent's start and end by its margins.
            ConstraintWidget parent = this.widget.parent;
            if (parent != null && parent.dimensionBehaviours[1] == SizeMode.FIXED) {
                Connection parentRun = parent.verticalRun;
                Connection.connect(start, parentRun.start, this.widget.top.getMargin());
                Connection.connect(end, parentRun.end, -this.widget.bottom.getMargin());
                return;
            }
        }
        boolean resolved = constantNode.done;
        ObservedNode baseline = this.baseline;
        if (resolved) {
            // Only fixed widgets with a known size use constant connect offsets here; every other
            // case falls through to the link-based wiring below.
            if (this.widget.fixed) {
                // Entries 2, 3 and 4 of mListAnchors serve as the start, end and baseline anchors
                // throughout this method.
                Anchor[] anchors = this.widget.mListAnchors;
                Anchor topAnchor = anchors[2];
                Anchor target = topAnchor.target;
                // Both sides constrained: a centered widget keeps only margin offsets. Otherwise
                // each side connects to its target node and both are flagged pending.
                if (target != null && anchors[3].target != null) {
                    if (this.widget.isCentered()) {
                        start.offset = this.widget.mListAnchors[2].getMargin();
                        end.offset = -this.widget.mListAnchors[3].getMargin();
                    } else {
                        ObservedNode startTarget = Connection.findTarget(this.widget.mListAnchors[2]);
                        if (startTarget != null) {
                            Connection.connect(start, startTarget, this.widget.mListAnchors[2].getMargin());
                        }
                        ObservedNode endTarget = Connection.findTarget(this.widget.mListAnchors[3]);
                        if (endTarget != null) {
                            Connection.connect(end, endTarget, -this.widget.mListAnchors[3].getMargin());
                        }
                        start.pending = true;
                        end.pending = true;
                    }
                    if (this.widget.hasBaseline) {
                        Connection.connect(baseline, start, this.widget.baselineDistance);
                        return;
                    }
                    return;
                }
                // Only the start side is constrained: end sits one size below start. A target at
                // 40 with margin 8 and size 100 gives start 48 and end 148.
                if (target != null) {
                    ObservedNode startTarget = Connection.findTarget(topAnchor);
                    if (startTarget != null) {
                        Connection.connect(start, startTarget, this.widget.mListAnchors[2].getMargin());
                        Connection.connect(end, start, constantNode.value);
                        if (this.widget.hasBaseline) {
                            Connection.connect(baseline, start, this.widget.baselineDistance);
                            return;
                        }
                    }
                    return;
                }
                // Only the end side is constrained: end takes its target minus the margin, and
                // start sits one size above end.
                Anchor bottomAnchor = anchors[3];
                if (bottomAnchor.target != null) {
                    ObservedNode endTarget = Connection.findTarget(bottomAnchor);
                    if (endTarget != null) {
                        Connection.connect(end, endTarget, -this.widget.mListAnchors[3].getMargin());
                        Connection.connect(start, end, -constantNode.value);
                    }
                    if (this.widget.hasBaseline) {
                        Connection.connect(baseline, start, this.widget.baselineDistance);
                        return;
                    }
                    return;
                }
                // Baseline anchor only: the baseline follows its target, start sits
                // baselineDistance above it, and end sits one size below start.
                Anchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    ObservedNode baselineTarget = Connection.findTarget(baselineAnchor);
                    if (baselineTarget != null) {
                        Connection.connect(baseline, baselineTarget, 0);
                        Connection.connect(start, baseline, -this.widget.baselineDistance);
                        Connection.connect(end, start, constantNode.value);
                        return;
                    }
                    return;
                }
                // A widget with no constraints, a parent and no centre target starts at the parent
                // run's start plus getMargin(). Guidelines are excluded.
                if (!(this.widget instanceof Guideline) && this.widget.parent != null && this.widget.getAnchor(AnchorType.CENTER).target == null) {
                    Connection.connect(start, this.widget.parent.verticalRun.start, this.widget.getMargin());
                    Connection.connect(end, start, constantNode.value);
                    if (this.widget.hasBaseline) {
                        Connection.connect(baseline, start, this.widget.baselineDistance);
                        return;
                    }
                }
                return;
            }
        }
        // An unknown match-constraint size waits on another size node. start and end become
        // dependents of that size node, so they re-evaluate once it is set.
        if (!resolved && this.mode == SizeMode.MATCH_CONSTRAINT) {
            int matchConstraint = this.widget.matchConstraint;
            if (matchConstraint != 2) {
                // The ratio path depends on the horizontal size only when the widget is not
                // centered and the horizontal side is not also in match mode 3.
                if (matchConstraint == 3 && !this.widget.isCentered()) {
                    if (this.widget.horizontalMatchConstraint != 3) {
                        ObservedNode horizontalNode = this.widget.horizontalRun.node;
                        constantNode.sources.add(horizontalNode);
                        horizontalNode.dependents.add(constantNode);
                        constantNode.pending = true;
                        constantNode.dependents.add(start);
                        constantNode.dependents.add(end);
                    }
                }
            } else {
                ConstraintWidget parent = this.widget.parent;
                if (parent != null) {
                    ObservedNode parentNode = parent.verticalRun.node;
                    constantNode.sources.add(parentNode);
                    parentNode.dependents.add(constantNode);
                    constantNode.pending = true;
                    constantNode.dependents.add(start);
                    constantNode.dependents.add(end);
                }
            }
        } else {
            // In every other case this run itself is notified when the size node changes, so apply
            // can place start and end.
            constantNode.addDependent(this);
        }
        Anchor[] anchors = this.widget.mListAnchors;
        Anchor topAnchor = anchors[2];
        Anchor target = topAnchor.target;
        // When not centered, each target that has a node notifies this run and the state becomes
        // RESOLVED; positions are then computed in apply.
        if (target != null && anchors[3].target != null) {
            if (this.widget.isCentered()) {
                start.offset = this.widget.mListAnchors[2].getMargin();
                end.offset = -this.widget.mListAnchors[3].getMargin();
            } else {
                ObservedNode startTarget = Connection.findTarget(this.widget.mListAnchors[2]);
                ObservedNode endTarget = Connection.findTarget(this.widget.mListAnchors[3]);
                if (startTarget != null) {
                    startTarget.addDependent(this);
                }
                if (endTarget != null) {
                    endTarget.addDependent(this);
                }
                this.state = ResolutionState.RESOLVED;
            }
            if (this.widget.hasBaseline) {
                link(baseline, start, 1, this.baselineDimension);
            }
        } else if (target != null) {
            // Start-side wiring: end is linked to start through the size node, and the baseline is
            // linked to start through baselineDimension.
            ObservedNode startTarget = Connection.findTarget(topAnchor);
            if (startTarget != null) {
                Connection.connect(start, startTarget, this.widget.mListAnchors[2].getMargin());
                link(end, start, 1, constantNode);
                if (this.widget.hasBaseline) {
                    link(baseline, start, 1, this.baselineDimension);
                }
                // A positive dimension ratio, with the horizontal run also in MATCH_CONSTRAINT,
                // makes the horizontal size a source of this size node and records this run as the
                // node's parent.
                if (this.mode == SizeMode.MATCH_CONSTRAINT) {
                    if (this.widget.mMatchConstraintsDimensionRatio > 0.0F) {
                        Connection horizontalRun = this.widget.horizontalRun;
                        if (horizontalRun.mode == SizeMode.MATCH_CONSTRAINT) {
                            horizontalRun.node.dependents.add(constantNode);
                            constantNode.sources.add(this.widget.horizontalRun.node);
                            constantNode.parent = this;
                        }
                    }
                }
            }
        } else {
            // End-side wiring mirrors the start side: start is linked to end with factor -1
            // through the size node.
            Anchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                ObservedNode endTarget = Connection.findTarget(bottomAnchor);
                if (endTarget != null) {
                    Connection.connect(end, endTarget, -this.widget.mListAnchors[3].getMargin());
                    link(start, end, -1, constantNode);
                    if (this.widget.hasBaseline) {
                        link(baseline, start, 1, this.baselineDimension);
                    }
                }
            } else {
                // A baseline anchor alone: the baseline connects to its target with no offset,
                // start hangs off the baseline, and end hangs off start.
                Anchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    ObservedNode baselineTarget = Connection.findTarget(baselineAnchor);
                    if (baselineTarget != null) {
                        Connection.connect(baseline, baselineTarget, 0);
                        link(start, baseline, -1, this.baselineDimension);
                        link(end, start, 1, constantNode);
                    }
                } else if (!(this.widget instanceof Guideline)) {
                    ConstraintWidget parent = this.widget.parent;
                    if (parent != null) {
                        Connection.connect(start, parent.verticalRun.start, this.widget.getMargin());
                        link(end, start, 1, constantNode);
                        if (this.widget.hasBaseline) {
                            link(baseline, start, 1, this.baselineDimension);
                        }
                        if (this.mode == SizeMode.MATCH_CONSTRAINT) {
                            if (this.widget.mMatchConstraintsDimensionRatio > 0.0F) {
                                Connection horizontalRun = this.widget.horizontalRun;
                                if (horizontalRun.mode == SizeMode.MATCH_CONSTRAINT) {
                                    horizontalRun.node.dependents.add(constantNode);
                                    constantNode.sources.add(this.widget.horizontalRun.node);
                                    constantNode.parent = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A size node with no sources is marked resolved here. Otherwise it would never count as
        // resolved, and apply's size pass would never act on it.
        if (constantNode.sources.size() == 0) {
            constantNode.resolved = true;
        }
    }

    /**
     * Copies start into widget.position only when start is done; otherwise the widget keeps its
     * previous position.
     */
    @Override
    public final void applyToWidget() {
        if (this.start.done) {
            this.widget.position = this.start.value;
        }
    }

    /**
     * Full teardown: detaches the run from its group and resets all four nodes, including the size
     * node.
     */
    @Override
    public final void clear() {
        this.group = null;
        this.start.reset();
        this.end.reset();
        this.baseline.reset();
        this.node.reset();
        this.dirty = false;
    }

    /**
     * MATCH_CONSTRAINT runs can resolve only with matchConstraint 0; every other mode returns
     * true.
     */
    @Override
    public final boolean canResolve() {
        if (this.mode == SizeMode.MATCH_CONSTRAINT) {
            return this.widget.matchConstraint == 0;
        }
        return true;
    }

    /**
     * Unlike clear, reset keeps the group and only clears the size node's done flag, without
     * calling reset on that node.
     */
    public final void reset() {
        this.dirty = false;
        this.start.reset();
        this.start.done = false;
        this.end.reset();
        this.end.done = false;
        this.baseline.reset();
        this.baseline.done = false;
        this.node.done = false;
    }

    @Override
    public final String toString() {
        // Returns a decoded fixed prefix followed by the widget's debugName.
        return StringCipher.decode(-2309889295117629316L) + this.widget.debugName;
    }

    /**
     * Field initializers, including baseline, run after super(constraintWidget) returns.
     */
    public ConstraintRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }
}
