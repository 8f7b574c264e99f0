package unnamed;

/**
 * Builds a ShapeModel from its top-left, top-right, bottom-right and bottom-left corner sizes.
 */
public final class ShapeAppearanceBuilder {
    public RelativeCornerSize topLeft;
    public RelativeCornerSize topRight;
    public RelativeCornerSize bottomRight;
    public RelativeCornerSize bottomLeft;

    public ShapeModel build() {
        return new ShapeModel(this.topLeft, this.topRight, this.bottomRight, this.bottomLeft);
    }
}
