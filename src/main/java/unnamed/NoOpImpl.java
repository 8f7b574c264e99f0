package unnamed;

/**
 * Marker implementation with no members. Only its type carries meaning.
 */
public final class NoOpImpl implements ImplMarker {
}
