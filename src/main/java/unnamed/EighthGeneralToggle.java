package unnamed;

/** The switch titled feature_remove_google_ads_title, stored as a boolean that defaults to off. */
public final class EighthGeneralToggle extends StoredSwitch {
    public static final EighthGeneralToggle INSTANCE = new EighthGeneralToggle();
    public static final String key = "remove_google_ads";

    private EighthGeneralToggle() {
        super(key, StringResources.feature_remove_google_ads_title, 0);
    }
}
