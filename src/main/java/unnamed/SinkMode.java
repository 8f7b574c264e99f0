package unnamed;

/**
 * How a sink treats what it is given.
 */
public enum SinkMode {
    DEFAULT
}
