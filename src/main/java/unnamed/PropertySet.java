package unnamed;

/**
 * Motion values of a view's constraint snapshot: the view it moves relative to, its path arc, its
 * stagger and its rotation along the path.
 */
public final class PropertySet {
    public int relativeTo;
    public int pathArc;
    public float stagger;
    public float pathRotate;
}
