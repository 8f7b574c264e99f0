package unnamed;

/**
 * Message building around hidden strings: each call appends the text for a key to a builder.
 */
public abstract class StringBuilderUtil {
    public static void appendIntAndText(StringBuilder builder, int value, long key) {
        builder.append(value).append(StringCipher.decode(key));
    }

    public static String appendTextAndBuild(long key, StringBuilder builder) {
        return builder.append(StringCipher.decode(key)).toString();
    }

    public static String appendAllAndBuild(long key, StringBuilder builder, String text, char last) {
        return builder.append(StringCipher.decode(key)).append(text).append(last).toString();
    }

    public static void appendPart(long key, StringBuilder builder, int value) {
        builder.append(StringCipher.decode(key)).append(value);
    }

    public static String buildWithPart(long key, StringBuilder builder, int value) {
        return builder.append(StringCipher.decode(key)).append(value).toString();
    }
}
