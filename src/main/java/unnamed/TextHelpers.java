package unnamed;

/**
 * Text helpers.
 */
public abstract class TextHelpers {
    /** Drops leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return text.strip();
    }

    public static void appendDecoded(long key, StringBuilder builder, String text) {
        builder.append(StringCipher.decode(key)).append(text);
    }
}
