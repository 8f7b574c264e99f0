package unnamed;

/**
 * Text searches.
 */
public abstract class StringChecks {
    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** Whether text contains part, ignoring case when ignoreCase is set. */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.contains(part);
        }
        for (int i = 0; i + part.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }
}
