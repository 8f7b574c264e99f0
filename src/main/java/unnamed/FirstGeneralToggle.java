package unnamed;

/** The switch titled feature_remove_community_to_join_title, stored as a boolean that defaults to off. */
public final class FirstGeneralToggle extends StoredSwitch {
    public static final FirstGeneralToggle INSTANCE = new FirstGeneralToggle();
    public static final String key = "remove_community_to_join";

    private FirstGeneralToggle() {
        super(key, StringResources.feature_remove_community_to_join_title, 0);
    }
}
