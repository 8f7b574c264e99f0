package unnamed;

/** The switch titled feature_disable_sni_title, stored as a boolean that defaults to off. */
public final class SniFeatureToggle extends StoredSwitch {
    public static final SniFeatureToggle instance = new SniFeatureToggle();
    public static final String key = "disable_sni";

    private SniFeatureToggle() {
        super(key, StringResources.feature_disable_sni_title, 0);
    }
}
