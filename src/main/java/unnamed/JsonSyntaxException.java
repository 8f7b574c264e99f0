package unnamed;

import com.google.gson.JsonParseException;

/**
 * The JSON read does not fit the type it is bound to.
 */
public class JsonSyntaxException extends JsonParseException {
    public JsonSyntaxException(String message) {
        super(message);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
