package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Text searches and cuts. Where a call carries a mask, each set bit stands for a parameter left at
 * its default: 2 the start index (0 searching forward, the last index searching back), 4 ignoreCase
 * (false).
 */
public final class CharSequenceConverter {
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** text without suffix at its end, or text when it doesn't end so. */
    public static String trimSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** The first index of part at or after startIndex, or -1. */
    public static int indexOf(String text, String part, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        for (int i = Math.max(startIndex, 0); i + part.length() <= text.length(); i++) {
            if (text.regionMatches(ignoreCase, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    /** The last index of part at or before startIndex, or -1. */
    public static int lastIndexOf(String text, int startIndex, int mask, String part) {
        if ((mask & 2) != 0) {
            startIndex = text.length() - 1;
        }
        return text.lastIndexOf(part, startIndex);
    }

    /** What follows the last delimiter, or missing when there is none. */
    public static String substringAfterLast(String text, String delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing : text.substring(index + delimiter.length());
    }

    /** The parts between the delimiters, at each place the earliest delimiter that occurs there. */
    public static List split(String text, String[] delimiters) {
        List parts = new ArrayList();
        int start = 0;
        while (true) {
            int next = -1;
            String found = null;
            for (String delimiter : delimiters) {
                int index = text.indexOf(delimiter, start);
                if (index != -1 && (next == -1 || index < next)) {
                    next = index;
                    found = delimiter;
                }
            }
            if (next == -1) {
                parts.add(text.substring(start));
                return parts;
            }
            parts.add(text.substring(start, next));
            start = next + found.length();
        }
    }
}
