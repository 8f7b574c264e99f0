package unnamed;

/**
 * Single-method source of a value, usable as a lambda target.
 */
public interface ValueSupplier {
    Object get();
}
