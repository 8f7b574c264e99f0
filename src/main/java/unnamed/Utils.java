package unnamed;

/**
 * Small helpers shared by several parts.
 */
public final class Utils {
    private Utils() {
    }

    /** The reflection filter's answer; no filter is registered, so every type is allowed. */
    public static FilterResult filterResult() {
        return FilterResult.ALLOW;
    }
}
