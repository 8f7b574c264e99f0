package unnamed;

/** The switch titled feature_remove_pinned_tweets_title, stored as a boolean that defaults to off. */
public final class RemovePinnedTweetsToggle extends StoredSwitch {
    public static final RemovePinnedTweetsToggle INSTANCE = new RemovePinnedTweetsToggle();
    public static final String key = "remove_pinned_tweets";

    private RemovePinnedTweetsToggle() {
        super(key, StringResources.feature_remove_pinned_tweets_title, 0);
    }
}
