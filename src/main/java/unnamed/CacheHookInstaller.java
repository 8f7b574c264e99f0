package unnamed;

/** ShowPollResultsFeature's task: the host's check for shown poll results answers true. */
public final class CacheHookInstaller extends CachedTargetTask {
    public static final CacheHookInstaller INSTANCE = new CacheHookInstaller();

    private CacheHookInstaller() {
        super(10005, 1);
    }
}
