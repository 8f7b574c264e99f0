package unnamed;

/** A one-argument function. */
public interface Function {
    Object invoke(Object argument);
}
