package unnamed;

/**
 * Minimal version for the UI pieces (the HTTP developer writes the full type): DEFAULT is the sink
 * that takes everything and keeps nothing, the policy reports fall back to.
 */
public interface Sink {
    Sink DEFAULT = new Sink() {
    };
}
