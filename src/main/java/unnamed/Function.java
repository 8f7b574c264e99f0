package unnamed;

/**
 * Function of one argument.
 */
public interface Function {
    Object invoke(Object argument);
}
