package unnamed;

/**
 * Mutable pair of strings. Both fields start null, and equality is identity.
 */
public final class StringPair {
    public String first;
    public String second;
}
