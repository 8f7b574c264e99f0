package unnamed;

/** SuperheroFeature's task and RemoveTrendsToggle's first: drops the host call that adds the element. */
public final class ReflectiveHookInstaller extends CachedTargetTask {
    public static final ReflectiveHookInstaller INSTANCE = new ReflectiveHookInstaller();

    private ReflectiveHookInstaller() {
        super(10002, 0);
    }
}
