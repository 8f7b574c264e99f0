package unnamed;

/** The class-finder engine could not be built. */
public final class ApiInitException extends RuntimeException {
    public ApiInitException(String message) {
        super(message);
    }
}
