package unnamed;

/** The switch titled feature_force_high_quality_video_playing_title, stored as a boolean that defaults to off. */
public final class HighQualityVideoSetting extends StoredSwitch {
    public static final HighQualityVideoSetting INSTANCE = new HighQualityVideoSetting();

    private HighQualityVideoSetting() {
        super("force_high_quality_video_playing", StringResources.feature_force_high_quality_video_playing_title, 0);
    }
}
