package unnamed;

/**
 * Minimal version for the UI pieces (the crash developer writes the full class): a failed result
 * and its cause.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
