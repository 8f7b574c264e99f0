package unnamed;

/**
 * A holder of one value. For the settings screen it holds the screen and is told of each switch
 * that changes; a changed switch takes effect when the host restarts.
 */
public final class ConfigSpec {
    public Object value;

    public ConfigSpec() {
    }

    public ConfigSpec(ModuleSettingsActivity screen) {
        this.value = screen;
    }

    public void onChanged(FeatureBase feature) {
        ((ModuleSettingsActivity) this.value).restartRequired = true;
    }
}
