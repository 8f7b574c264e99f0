package unnamed;

/** The switch titled feature_remove_community_to_join_title, stored as a boolean that defaults to off. */
public final class FirstGeneralToggle extends StoredSwitch {
    public static final FirstGeneralToggle INSTANCE = new FirstGeneralToggle();

    private FirstGeneralToggle() {
        super("remove_community_to_join", StringResources.feature_remove_community_to_join_title, 0);
    }
}
