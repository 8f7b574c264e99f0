package unnamed;

/**
 * Stand-in: the hook task that removes the who-to-follow suggestions hooks members of the host app's own classes, which
 * are not part of the project (the host is not rebuilt); there is nothing here for it to hook.
 */
public final class ScopeEntry extends NativeLoadTask {
    public static final ScopeEntry DEFAULT = new ScopeEntry();

    @Override
    public void execute() {
    }
}
