package unnamed;

/** StringBuilder steps that append a value followed by a hidden string. */
public final class StringBuilderUtil {
    /** Appends the value, then the string of key (the next field's label). */
    public static void appendField(StringBuilder sb, int value, long key) {
        sb.append(value).append(StringCipher.decode(key));
    }

    public static void appendEncoded(StringBuilder sb, String text, long key) {
        sb.append(text).append(StringCipher.decode(key));
    }

    public static String concat(StringBuilder sb, String text, long key) {
        return sb.append(text).append(StringCipher.decode(key)).toString();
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

    /** A builder that starts with text. */
    public static StringBuilder h(String text) {
        return new StringBuilder().append(text);
    }

    /** Appends the string of key and returns the whole text. */
    public static String appendAndBuild(long key, StringBuilder builder) {
        return builder.append(StringCipher.decode(key)).toString();
    }
}
