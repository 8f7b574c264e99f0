package unnamed;

/** Back on the settings screen closes it. */
public final class BackPressCallback extends EnabledCallback {
    public final ModuleSettingsActivity screen;

    public BackPressCallback(ModuleSettingsActivity screen) {
        super(true);
        this.screen = screen;
    }

    @Override
    public void handleOnBackPressed() {
        this.screen.finish();
    }
}
