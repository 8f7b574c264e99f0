package unnamed;

/** RemoveTrendsToggle's second task: drops the host call that adds the trends. */
public final class NativeHookInstaller extends CachedTargetTask {
    public static final NativeHookInstaller INSTANCE = new NativeHookInstaller();

    private NativeHookInstaller() {
        super(10003, 0);
    }
}
