package unnamed;

/**
 * Marker for the filters that decide about throwables.
 */
public interface ExceptionFilter {
}
