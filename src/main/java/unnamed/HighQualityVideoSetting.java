package unnamed;

/** The switch titled feature_force_high_quality_video_playing_title, stored as a boolean that defaults to off. */
public final class HighQualityVideoSetting extends StoredSwitch {
    public static final HighQualityVideoSetting INSTANCE = new HighQualityVideoSetting();
    public static final String key = "force_high_quality_video_playing";

    private HighQualityVideoSetting() {
        super(key, StringResources.feature_force_high_quality_video_playing_title, 0);
    }
}
