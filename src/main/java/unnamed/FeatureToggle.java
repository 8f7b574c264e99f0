package unnamed;

/** The switch titled feature_unlock_local_premium_title, stored as a boolean that defaults to off. */
public final class FeatureToggle extends StoredSwitch {
    public static final FeatureToggle INSTANCE = new FeatureToggle();
    public static final String key = "unlock_local_premium";

    private FeatureToggle() {
        super(key, StringResources.feature_unlock_local_premium_title, 0);
    }
}
