package unnamed;

/** The switch titled feature_remove_community_to_join_title, stored as a boolean that defaults to off. */
public final class RemoveCommunityToJoinToggle extends StoredSwitch {
    public static final RemoveCommunityToJoinToggle INSTANCE = new RemoveCommunityToJoinToggle();
    public static final String key = "remove_community_to_join";

    private RemoveCommunityToJoinToggle() {
        super(key, StringResources.feature_remove_community_to_join_title, 0);
    }
}
