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
}
