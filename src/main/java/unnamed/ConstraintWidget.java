package unnamed;

/**
 * A laid-out element as the constraint solver sees it: six anchors (left, right, top, bottom,
 * baseline and center, in mListAnchors' order), a run per axis, and how it is sized. position is
 * where the vertical run places it.
 */
public class ConstraintWidget {
    public final Anchor[] mListAnchors = new Anchor[6];
    /** The top and bottom anchors, where the vertical run starts and ends. */
    public final Anchor top;
    public final Anchor bottom;
    public final Connection horizontalRun;
    public final ConstraintRun verticalRun;
    /** Horizontal then vertical size mode. */
    public final SizeMode[] dimensionBehaviours = {SizeMode.FIXED, SizeMode.FIXED};
    public ConstraintWidget parent;
    public String debugName;
    /** The size below is already measured. */
    public boolean fixed;
    public int size;
    /** Offset from the parent's start when no anchor places the widget. */
    public int margin;
    public int position;
    /** The widget has a baseline, baselineDistance below its start. */
    public boolean hasBaseline;
    public int baselineDistance;
    /** Match-constraint kind per axis: 0 spread, 1 wrap, 2 percent, 3 ratio. */
    public int matchConstraint;
    public int horizontalMatchConstraint;
    /** The vertical percent of the parent's size. */
    public float ratio = 1.0F;
    public float mMatchConstraintsDimensionRatio;
    public int dimensionRatioSide = -1;
    public float bias = 0.5F;
    public float horizontalBias = 0.5F;

    public ConstraintWidget() {
        AnchorType[] types = AnchorType.values();
        for (int i = 0; i < types.length; i++) {
            this.mListAnchors[i] = new Anchor(this, types[i]);
        }
        this.top = this.mListAnchors[2];
        this.bottom = this.mListAnchors[3];
        this.horizontalRun = new Connection(this);
        this.verticalRun = new ConstraintRun(this);
    }

    public Anchor getAnchor(AnchorType type) {
        return this.mListAnchors[type.ordinal()];
    }

    public int getSize() {
        return this.size;
    }

    public int getMargin() {
        return this.margin;
    }

    /**
     * True when the widget sits in a vertical chain: the target of its top or bottom anchor is
     * connected back to it, so the chain places it rather than its own run.
     */
    public boolean isCentered() {
        Anchor top = this.mListAnchors[2];
        Anchor bottom = this.mListAnchors[3];
        return top.target != null && top.target.target == top || bottom.target != null && bottom.target.target == bottom;
    }
}
