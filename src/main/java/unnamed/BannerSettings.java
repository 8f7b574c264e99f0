package unnamed;

/** The switch titled feature_disable_banner_view_title, stored as a boolean that defaults to off. */
public final class BannerSettings extends FeatureBase {
    public static final BannerSettings INSTANCE = new BannerSettings();
    public static final String key = "disable_banner_view";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_disable_banner_view_title;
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
