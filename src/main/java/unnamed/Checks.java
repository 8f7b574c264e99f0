package unnamed;

/**
 * Small checks shared by other parts.
 */
public abstract class Checks {
    /** Whitespace by Character.isWhitespace or a Unicode space character (no-break space included). */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
