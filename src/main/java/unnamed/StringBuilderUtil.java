package unnamed;

/**
 * Short forms for building messages whose fixed parts are hidden strings.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** A builder that starts with text. */
    public static StringBuilder h(String text) {
        return new StringBuilder().append(text);
    }

    /** Appends the hidden string for key and returns the whole text. */
    public static String appendAndBuild(long key, StringBuilder builder) {
        return builder.append(StringCipher.decode(key)).toString();
    }
}
