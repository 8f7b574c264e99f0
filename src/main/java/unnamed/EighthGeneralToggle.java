package unnamed;

/** The switch titled feature_remove_google_ads_title, stored as a boolean that defaults to off. */
public final class EighthGeneralToggle extends FeatureBase {
    public static final EighthGeneralToggle INSTANCE = new EighthGeneralToggle();
    public static final String key = "remove_google_ads";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_remove_google_ads_title;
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
