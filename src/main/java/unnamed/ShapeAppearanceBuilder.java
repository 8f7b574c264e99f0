package unnamed;

/**
 * Builds a ShapeModel: e, f, g and h are the top-left, top-right, bottom-right and bottom-left
 * corner sizes.
 */
public final class ShapeAppearanceBuilder {
    public hc0 e;
    public hc0 f;
    public hc0 g;
    public hc0 h;

    public ShapeModel a() {
        return new ShapeModel(this.e, this.f, this.g, this.h);
    }
}
