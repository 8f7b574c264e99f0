package unnamed;

/**
 * Minimal version for the UI pieces (the settings developer writes the full class): the base of
 * corner treatments, whose default corner adds nothing to the path.
 */
public class AppGlobals {

    public void buildCornerPath(ShapePath path, float interpolation, float radius) {
    }
}
