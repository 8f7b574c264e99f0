package unnamed;

import java.io.IOException;

/**
 * Builds messages and JSON from hidden-string pieces (keys for StringCipher.decode) and values.
 */
public final class JsonUtils2 {
    private JsonUtils2() {
    }

    /** Writes value, then the decoded piece as the next name. */
    public static void writeValueThenName(hy writer, String value, long key) throws IOException {
        writer.I(value);
        writer.y(StringCipher.decode(key));
    }
}
