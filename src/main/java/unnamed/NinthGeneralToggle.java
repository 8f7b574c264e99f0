package unnamed;

/** The switch titled feature_remove_pinned_tweets_title, stored as a boolean that defaults to off. */
public final class NinthGeneralToggle extends StoredSwitch {
    public static final NinthGeneralToggle INSTANCE = new NinthGeneralToggle();
    public static final String key = "remove_pinned_tweets";

    private NinthGeneralToggle() {
        super(key, StringResources.feature_remove_pinned_tweets_title, 0);
    }
}
