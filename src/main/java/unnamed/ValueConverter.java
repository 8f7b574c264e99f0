package unnamed;

/**
 * TripleKey's shared converter instance; nothing is called on it.
 */
public final class ValueConverter {
}
