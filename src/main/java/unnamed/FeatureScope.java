package unnamed;

/** RemoveThreadsSetting's task: drops the host call that adds the threads entries. */
public final class FeatureScope extends CachedTargetTask {
    public static final FeatureScope THREADS = new FeatureScope();

    private FeatureScope() {
        super(10010, 0);
    }
}
