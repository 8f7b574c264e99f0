package unnamed;

/**
 * How a widget is sized along one axis: a fixed size, its content's size, or the size its
 * constraints give (MATCH_CONSTRAINT).
 */
public enum SizeMode {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT
}
