package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Builds messages and JSON from hidden-string pieces (keys for StringCipher.decode) and values.
 */
public final class DecodedText {
    private DecodedText() {
    }

    /** Appends the decoded piece, then value. */
    public static void appendPrefixAndValue(long key, StringBuilder builder, Object value) {
        builder.append(StringCipher.decode(key)).append(value);
    }

    /** Appends the decoded piece and returns the whole text. */
    public static String appendSuffixAndBuild(long key, StringBuilder builder) {
        return builder.append(StringCipher.decode(key)).toString();
    }

    /** Appends the decoded piece, then value, and returns the whole text. */
    public static String appendSeparatorAndBuild(long key, StringBuilder builder, Object value) {
        return builder.append(StringCipher.decode(key)).append(value).toString();
    }

    /** Writes value, then the decoded piece as the next name. */
    public static void writeValueThenName(JsonWriter writer, String value, long key) throws IOException {
        writer.value(value);
        writer.name(StringCipher.decode(key));
    }
}
