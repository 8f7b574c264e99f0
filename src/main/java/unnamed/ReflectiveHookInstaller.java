package unnamed;

/**
 * Stand-in: the hook task that removes the superhero header and the trends hooks members of the host app's own classes, which
 * are not part of the project (the host is not rebuilt); there is nothing here for it to hook.
 */
public final class ReflectiveHookInstaller extends NativeLoadTask {
    public static final ReflectiveHookInstaller INSTANCE = new ReflectiveHookInstaller();

    @Override
    public void execute() {
    }
}
