package unnamed;

/** The switch titled feature_unlock_local_premium_title, stored as a boolean that defaults to off. */
public final class FeatureToggle extends FeatureBase {
    public static final FeatureToggle INSTANCE = new FeatureToggle();
    public static final String key = "unlock_local_premium";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_unlock_local_premium_title;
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
