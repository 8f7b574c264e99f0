package unnamed;

/** The switch titled feature_remove_related_tweet_title, stored as a boolean that defaults to off. */
public final class SixteenthGeneralToggle extends StoredSwitch {
    public static final SixteenthGeneralToggle INSTANCE = new SixteenthGeneralToggle();
    public static final String key = "remove_related_tweet";

    private SixteenthGeneralToggle() {
        super(key, StringResources.feature_remove_related_tweet_title, 0);
    }
}
