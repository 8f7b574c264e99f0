package unnamed;

/** The switch titled feature_custom_media_download_title, stored as a boolean that defaults to off. */
public final class CustomMediaDownloadToggle extends StoredSwitch {
    public static final CustomMediaDownloadToggle INSTANCE = new CustomMediaDownloadToggle();
    public static final String key = "custom_media_download";

    private CustomMediaDownloadToggle() {
        super(key, StringResources.feature_custom_media_download_title, StringResources.feature_custom_media_download_desc);
    }
}
