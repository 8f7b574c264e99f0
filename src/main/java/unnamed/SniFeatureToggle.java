package unnamed;

/** The switch titled feature_disable_sni_title, stored as a boolean that defaults to off. */
public final class SniFeatureToggle extends FeatureBase {
    public static final SniFeatureToggle instance = new SniFeatureToggle();
    public static final String key = "disable_sni";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_disable_sni_title;
    }

    @Override
    public final boolean isEnabled() {
        return AppSettings.getSettings().getBoolean(key, false);
    }

    @Override
    public final void setEnabled(boolean value) {
        // The base class runs first, while the stored value is still the old one.
        super.setEnabled(value);
        AppSettings.getSettings().putBoolean(key, value);
    }
}
