package unnamed;

/** The switch titled feature_force_high_quality_video_playing_title, stored as a boolean that defaults to off. */
public final class HighQualityVideoSetting extends FeatureBase {
    public static final HighQualityVideoSetting INSTANCE = new HighQualityVideoSetting();
    public static final String key = "force_high_quality_video_playing";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_force_high_quality_video_playing_title;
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
