package unnamed;

/**
 * State carried while the thread-bound elements of a context are updated.
 */
public final class ThreadBoundState {
}
