package unnamed;

/**
 * An entry of a CoroutineContext; a context holds at most one element for each key.
 */
public interface Element {
    Object getKey();
}
