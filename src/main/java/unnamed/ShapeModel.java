package unnamed;

/**
 * The shape a drawable fills: the size of each corner, top-left, top-right, bottom-right and
 * bottom-left.
 */
public class ShapeModel {
    public final RelativeCornerSize topLeft;
    public final RelativeCornerSize topRight;
    public final RelativeCornerSize bottomRight;
    public final RelativeCornerSize bottomLeft;

    /** A rectangle with square corners. */
    public ShapeModel() {
        this(new RelativeCornerSize(0.0F), new RelativeCornerSize(0.0F), new RelativeCornerSize(0.0F), new RelativeCornerSize(0.0F));
    }

    public ShapeModel(RelativeCornerSize topLeft, RelativeCornerSize topRight, RelativeCornerSize bottomRight, RelativeCornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /** A builder that starts from this shape's corners. */
    public ShapeAppearanceBuilder toBuilder() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
        builder.topLeft = this.topLeft;
        builder.topRight = this.topRight;
        builder.bottomRight = this.bottomRight;
        builder.bottomLeft = this.bottomLeft;
        return builder;
    }
}
