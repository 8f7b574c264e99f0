package unnamed;

/**
 * A context element that is bound to the thread its coroutine runs on.
 */
public interface ThreadBoundElement extends Element {
}
