package unnamed;

/**
 * Stand-in: the hook task that removes the trends hooks members of the host app's own classes, which
 * are not part of the project (the host is not rebuilt); there is nothing here for it to hook.
 */
public final class NativeHookInstaller extends NativeLoadTask {
    public static final NativeHookInstaller INSTANCE = new NativeHookInstaller();

    @Override
    public void execute() {
    }
}
