package unnamed;

/** The switch titled feature_remove_recommended_users_title, stored as a boolean that defaults to off. */
public final class FourteenthGeneralToggle extends StoredSwitch {
    public static final FourteenthGeneralToggle INSTANCE = new FourteenthGeneralToggle();
    public static final String key = "remove_recommended_users";

    private FourteenthGeneralToggle() {
        super(key, StringResources.feature_remove_recommended_users_title, 0);
    }
}
