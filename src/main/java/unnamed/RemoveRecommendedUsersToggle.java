package unnamed;

/** The switch titled feature_remove_recommended_users_title, stored as a boolean that defaults to off. */
public final class RemoveRecommendedUsersToggle extends StoredSwitch {
    public static final RemoveRecommendedUsersToggle INSTANCE = new RemoveRecommendedUsersToggle();
    public static final String key = "remove_recommended_users";

    private RemoveRecommendedUsersToggle() {
        super(key, StringResources.feature_remove_recommended_users_title, 0);
    }
}
