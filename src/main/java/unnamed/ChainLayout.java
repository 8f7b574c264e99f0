package unnamed;

/**
 * Shared lookup tables.
 */
public abstract class ChainLayout {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
}
