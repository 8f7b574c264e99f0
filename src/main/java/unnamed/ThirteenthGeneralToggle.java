package unnamed;

/** The switch titled feature_remove_promoted_user_title, stored as a boolean that defaults to off. */
public final class ThirteenthGeneralToggle extends StoredSwitch {
    public static final ThirteenthGeneralToggle INSTANCE = new ThirteenthGeneralToggle();

    private ThirteenthGeneralToggle() {
        super("remove_promoted_user", StringResources.feature_remove_promoted_user_title, 0);
    }
}
