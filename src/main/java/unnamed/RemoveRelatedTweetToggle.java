package unnamed;

/** The switch titled feature_remove_related_tweet_title, stored as a boolean that defaults to off. */
public final class RemoveRelatedTweetToggle extends StoredSwitch {
    public static final RemoveRelatedTweetToggle INSTANCE = new RemoveRelatedTweetToggle();
    public static final String key = "remove_related_tweet";

    private RemoveRelatedTweetToggle() {
        super(key, StringResources.feature_remove_related_tweet_title, 0);
    }
}
