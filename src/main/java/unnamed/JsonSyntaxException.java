package unnamed;

/**
 * The JSON read does not fit the type it is bound to.
 */
public class JsonSyntaxException extends JsonWriterException {
    public JsonSyntaxException(String message) {
        super(message);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
