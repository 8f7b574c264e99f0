package unnamed;

public final class FinDialog {
    /** Appends text and the hidden string of key, and returns the whole text. */
    public static String append(StringBuilder sb, String text, long key) {
        return sb.append(text).append(StringCipher.decode(key)).toString();
    }
}
