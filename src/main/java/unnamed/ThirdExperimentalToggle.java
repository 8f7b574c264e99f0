package unnamed;

/** The switch titled feature_custom_media_download_title, stored as a boolean that defaults to off. */
public final class ThirdExperimentalToggle extends FeatureBase {
    public static final ThirdExperimentalToggle INSTANCE = new ThirdExperimentalToggle();
    public static final String key = "custom_media_download";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_custom_media_download_title;
    }

    @Override
    public final int getDescriptionRes() {
        return StringResources.feature_custom_media_download_desc;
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
