package unnamed;

/** The switch titled feature_unpin_ssl_title, stored as a boolean that defaults to off. */
public final class ThirteenthExperimentalToggle extends FeatureBase {
    public static final ThirteenthExperimentalToggle INSTANCE = new ThirteenthExperimentalToggle();
    public static final String key = "unpin_ssl";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_unpin_ssl_title;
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
