package unnamed;

/**
 * Number parsing that gives null in place of an error.
 */
public final class NumberParsing {
    /** The decimal long that text is, or null when it is none. */
    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(Long.parseLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
