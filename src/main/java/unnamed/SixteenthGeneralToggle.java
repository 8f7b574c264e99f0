package unnamed;

/** The switch titled feature_remove_related_tweet_title, stored as a boolean that defaults to off. */
public final class SixteenthGeneralToggle extends StoredSwitch {
    public static final SixteenthGeneralToggle INSTANCE = new SixteenthGeneralToggle();

    private SixteenthGeneralToggle() {
        super("remove_related_tweet", StringResources.feature_remove_related_tweet_title, 0);
    }
}
