package unnamed;

/**
 * Stand-in: the hook task that shows poll results hooks members of the host app's own classes, which
 * are not part of the project (the host is not rebuilt); there is nothing here for it to hook.
 */
public final class CacheHookInstaller extends NativeLoadTask {
    public static final CacheHookInstaller INSTANCE = new CacheHookInstaller();

    @Override
    public void execute() {
    }
}
