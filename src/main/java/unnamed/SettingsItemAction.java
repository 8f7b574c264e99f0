package unnamed;

/** What an entry of the settings screen opens, chosen by kind (0 to 8). */
public final class SettingsItemAction implements Callback {
    public final ModuleSettingsActivity screen;
    public final int kind;

    public SettingsItemAction(ModuleSettingsActivity screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return CollectionKind.KIND_16;
    }
}
