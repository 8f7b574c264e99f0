package unnamed;

/**
 * Stand-in: the hook task that removes promoted timeline posts hooks members of the host app's own classes, which
 * are not part of the project (the host is not rebuilt); there is nothing here for it to hook.
 */
public final class XposedHookInstaller extends NativeLoadTask {
    public static final XposedHookInstaller INSTANCE = new XposedHookInstaller();

    @Override
    public void execute() {
    }
}
