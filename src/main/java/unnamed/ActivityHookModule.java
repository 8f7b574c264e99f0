package unnamed;

/** SkipShortLinkRedirectFeature's task: drops the host call that opens a short link's redirect page. */
public final class ActivityHookModule extends CachedTargetTask {
    public static final ActivityHookModule INSTANCE = new ActivityHookModule();

    private ActivityHookModule() {
        super(10009, 0);
    }
}
