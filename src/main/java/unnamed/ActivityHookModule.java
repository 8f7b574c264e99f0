package unnamed;

/**
 * Stand-in: the hook task that skips the short-link redirect hooks members of the host app's own classes, which
 * are not part of the project (the host is not rebuilt); there is nothing here for it to hook.
 */
public final class ActivityHookModule extends NativeLoadTask {
    public static final ActivityHookModule INSTANCE = new ActivityHookModule();

    @Override
    public void execute() {
    }
}
