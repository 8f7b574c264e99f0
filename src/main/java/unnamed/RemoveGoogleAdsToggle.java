package unnamed;

/** The switch titled feature_remove_google_ads_title, stored as a boolean that defaults to off. */
public final class RemoveGoogleAdsToggle extends StoredSwitch {
    public static final RemoveGoogleAdsToggle INSTANCE = new RemoveGoogleAdsToggle();
    public static final String key = "remove_google_ads";

    private RemoveGoogleAdsToggle() {
        super(key, StringResources.feature_remove_google_ads_title, 0);
    }
}
