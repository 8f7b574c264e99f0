package unnamed;

/**
 * The shape a drawable fills: the size of each corner, top-left, top-right, bottom-right and
 * bottom-left.
 */
public class ShapeModel {
    public final hc0 topLeft;
    public final hc0 topRight;
    public final hc0 bottomRight;
    public final hc0 bottomLeft;

    /** A rectangle with square corners. */
    public ShapeModel() {
        this(new hc0(0.0F), new hc0(0.0F), new hc0(0.0F), new hc0(0.0F));
    }

    public ShapeModel(hc0 topLeft, hc0 topRight, hc0 bottomRight, hc0 bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /** A builder that starts from this shape's corners. */
    public ShapeAppearanceBuilder e() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
        builder.e = this.topLeft;
        builder.f = this.topRight;
        builder.g = this.bottomRight;
        builder.h = this.bottomLeft;
        return builder;
    }
}
