package unnamed;

/**
 * The text is not well-formed JSON, or ends too early.
 */
public final class MalformedJson extends JsonSyntaxException {
    public MalformedJson(Throwable cause) {
        super(cause);
    }
}
