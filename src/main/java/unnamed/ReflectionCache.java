package unnamed;

/**
 * Stand-in: the hook task that removes the sensitive-media warning hooks members of the host app's own classes, which
 * are not part of the project (the host is not rebuilt); there is nothing here for it to hook.
 */
public final class ReflectionCache extends NativeLoadTask {
    public static final ReflectionCache INSTANCE = new ReflectionCache();

    @Override
    public void execute() {
    }
}
