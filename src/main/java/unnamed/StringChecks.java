package unnamed;

/**
 * String tests.
 */
public abstract class StringChecks {
    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }
}
