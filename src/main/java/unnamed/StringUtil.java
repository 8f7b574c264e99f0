/*
 * Thin wrappers over String: replace swaps every literal occurrence, and equalsIgnoreCase treats
 * two nulls as equal but null and non-null as different.
 */
package unnamed;

/**
 * Small string helpers.
 */
public abstract class StringUtil {
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Null-safe, ignoring case. */
    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
