package unnamed;

/** The switch titled feature_remove_recommended_users_title, stored as a boolean that defaults to off. */
public final class FourteenthGeneralToggle extends StoredSwitch {
    public static final FourteenthGeneralToggle INSTANCE = new FourteenthGeneralToggle();

    private FourteenthGeneralToggle() {
        super("remove_recommended_users", StringResources.feature_remove_recommended_users_title, 0);
    }
}
