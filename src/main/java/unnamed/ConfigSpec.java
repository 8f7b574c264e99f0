package unnamed;

/**
 * One class in several roles: a holder of one value (a created document's Uri), RouteSelector's
 * route database, and for the settings screen the screen itself, told of each switch that changes
 * (a changed switch takes effect when the host restarts).
 */
public class ConfigSpec {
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
