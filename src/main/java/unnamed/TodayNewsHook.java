package unnamed;

/**
 * Stand-in: the hook task that removes today's news hooks members of the host app's own classes, which
 * are not part of the project (the host is not rebuilt); there is nothing here for it to hook.
 */
public final class TodayNewsHook extends NativeLoadTask {
    public static final TodayNewsHook INSTANCE = new TodayNewsHook();

    @Override
    public void execute() {
    }
}
