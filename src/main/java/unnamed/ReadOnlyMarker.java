package unnamed;

/**
 * Marker for collections that are mapped onto the java.util collection types.
 */
public interface ReadOnlyMarker {
}
