package unnamed;

/**
 * Stand-in: the hook task that removes the threads entries hooks members of the host app's own classes, which
 * are not part of the project (the host is not rebuilt); there is nothing here for it to hook.
 */
public final class FeatureScope extends NativeLoadTask {
    public static final FeatureScope THREADS = new FeatureScope();

    @Override
    public void execute() {
    }
}
