package unnamed;

/** The switch titled feature_disable_banner_view_title, stored as a boolean that defaults to off. */
public final class BannerSettings extends StoredSwitch {
    public static final BannerSettings INSTANCE = new BannerSettings();
    public static final String key = "disable_banner_view";

    private BannerSettings() {
        super(key, StringResources.feature_disable_banner_view_title, 0);
    }
}
