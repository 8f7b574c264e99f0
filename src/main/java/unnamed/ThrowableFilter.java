package unnamed;

/**
 * Narrows ExceptionFilter to a single decision for each throwable.
 */
public interface ThrowableFilter extends ExceptionFilter {
   boolean isRetryable(Throwable throwable);
}
