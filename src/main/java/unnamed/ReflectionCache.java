package unnamed;

/** RemoveSensitiveMediaWarningFeature's task: the host's sensitive-media check answers false. */
public final class ReflectionCache extends CachedTargetTask {
    public static final ReflectionCache INSTANCE = new ReflectionCache();

    private ReflectionCache() {
        super(10006, 2);
    }
}
