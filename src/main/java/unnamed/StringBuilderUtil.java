package unnamed;

/** StringBuilder steps that append a value followed by a hidden string. */
public final class StringBuilderUtil {
    /** Appends the value, then the string of key (the next field's label). */
    public static void appendField(StringBuilder sb, Object value, long key) {
        sb.append(value).append(StringCipher.decode(key));
    }

    /** Appends text and the hidden string of key, and returns the whole text. */
    public static String concat(StringBuilder sb, String text, long key) {
        return sb.append(text).append(StringCipher.decode(key)).toString();
    }

    public static String appendAllAndBuild(long key, StringBuilder builder, String text, char last) {
        return builder.append(StringCipher.decode(key)).append(text).append(last).toString();
    }

    /** A builder that starts with text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }
}
