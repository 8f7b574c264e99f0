package unnamed;

/**
 * One side of a widget. A connected anchor names the anchor of another widget it is constrained
 * to, and the margin kept from it.
 */
public class Anchor {
    public final ConstraintWidget owner;
    public final AnchorType type;
    public Anchor target;
    public int margin;

    public Anchor(ConstraintWidget owner, AnchorType type) {
        this.owner = owner;
        this.type = type;
    }

    public int getMargin() {
        return this.margin;
    }
}
