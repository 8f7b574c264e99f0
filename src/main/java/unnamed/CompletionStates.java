package unnamed;

/**
 * A job's final state is its value, or Failed when it ended with a throwable. toState and wrap
 * turn a result into a state and back.
 */
public final class CompletionStates {
    public static final class Failed {
        public final Throwable cause;

        public Failed(Throwable cause) {
            this.cause = cause;
        }
    }

    public static Object toState(Object result) {
        return result instanceof ThrowableResult failure ? new Failed(failure.throwable) : result;
    }

    public static Object wrap(Object state) {
        return state instanceof Failed failed ? new ThrowableResult(failed.cause) : state;
    }
}
