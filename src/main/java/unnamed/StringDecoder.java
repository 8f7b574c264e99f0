package unnamed;

/** Base of the query tables (TableWriter) and character-sequence helpers. */
public class StringDecoder {
    /** Null-safe comparison of two character sequences by content. */
    public static boolean contentEquals(CharSequence a, CharSequence b) {
        if (a == null || b == null) return a == b;
        return a.toString().contentEquals(b);
    }

    public static int compareChars(char a, char b) {
        return Character.compare(a, b);
    }
}
