package unnamed;

/**
 * String search. In indexOf and lastIndexOf, bit 2 of defaults ignores start and searches the whole
 * string.
 */
public abstract class StringSearch {
    public static boolean contains(String text, String other, boolean ignoreCase) {
        if (!ignoreCase) return text.contains(other);
        for (int i = 0; i + other.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) return true;
        }
        return false;
    }

    public static int indexOf(String text, char c, int start, int defaults) {
        return text.indexOf(c, (defaults & 2) != 0 ? 0 : start);
    }

    public static int lastIndexOf(String text, char c, int start, int defaults) {
        return text.lastIndexOf(c, (defaults & 2) != 0 ? text.length() - 1 : start);
    }
}
