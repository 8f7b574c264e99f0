package unnamed;

/** PromotedTitleFeature's task: drops the host call that shows the promoted title. */
public final class XposedHookInstaller extends CachedTargetTask {
    public static final XposedHookInstaller INSTANCE = new XposedHookInstaller();

    private XposedHookInstaller() {
        super(10004, 0);
    }
}
