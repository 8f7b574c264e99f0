package unnamed;

/** A row action that starts a result launcher (kind 10: with no input). */
public final class LauncherAction implements Callback {
    public final int kind;
    public final ResultLauncher launcher;

    public LauncherAction(int kind, ResultLauncher launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public Object get() {
        this.launcher.launch(null);
        return CollectionKind.KIND_16;
    }
}
