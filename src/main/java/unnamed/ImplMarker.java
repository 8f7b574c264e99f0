package unnamed;

/**
 * Marker interface; its implementations carry meaning by their type alone.
 */
public interface ImplMarker {
}
