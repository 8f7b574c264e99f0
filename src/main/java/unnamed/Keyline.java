package unnamed;

/**
 * One keyline of a carousel, where items take their size.
 */
public final class Keyline {
}
