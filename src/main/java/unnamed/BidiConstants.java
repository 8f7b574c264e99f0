package unnamed;

public abstract class BidiConstants {
    /**
     * Left-to-right text: no scan, always the default.
     */
    public static final DirectionalityChecker DEFAULT_CHECKER = new DirectionalityChecker((CollectionKind) null, false);
}
