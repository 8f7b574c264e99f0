package unnamed;

/**
 * The reporting pieces' logger. Their log calls are gone, so nothing is called on it.
 */
public interface Logger3 {
}
