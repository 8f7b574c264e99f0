package unnamed;

/** The switch titled feature_custom_media_download_title, stored as a boolean that defaults to off. */
public final class ThirdExperimentalToggle extends StoredSwitch {
    public static final ThirdExperimentalToggle INSTANCE = new ThirdExperimentalToggle();
    public static final String key = "custom_media_download";

    private ThirdExperimentalToggle() {
        super(key, StringResources.feature_custom_media_download_title, StringResources.feature_custom_media_download_desc);
    }
}
