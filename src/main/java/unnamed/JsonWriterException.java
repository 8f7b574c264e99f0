package unnamed;

/**
 * Base of the JSON binding's unchecked failures.
 */
public class JsonWriterException extends RuntimeException {
    public JsonWriterException(String message) {
        super(message);
    }

    public JsonWriterException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonWriterException(Throwable cause) {
        super(cause);
    }
}
