package unnamed;

/**
 * Marker for the function types.
 */
public interface FunctionMarker {
}
