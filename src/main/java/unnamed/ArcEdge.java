package unnamed;

/**
 * The shadow drawn along an arc operation.
 */
public final class ArcEdge {
    public final ArcOperation arc;

    public ArcEdge(ArcOperation arc) {
        this.arc = arc;
    }
}
