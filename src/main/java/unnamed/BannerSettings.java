package unnamed;

/** The switch titled feature_disable_banner_view_title, stored as a boolean that defaults to off. */
public final class BannerSettings extends StoredSwitch {
    public static final BannerSettings INSTANCE = new BannerSettings();

    private BannerSettings() {
        super("disable_banner_view", StringResources.feature_disable_banner_view_title, 0);
    }
}
