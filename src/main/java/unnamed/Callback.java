package unnamed;

/**
 * Function of no arguments.
 */
public interface Callback {
    Object get();
}
