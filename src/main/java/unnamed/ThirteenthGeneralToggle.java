package unnamed;

/** The switch titled feature_remove_promoted_user_title, stored as a boolean that defaults to off. */
public final class ThirteenthGeneralToggle extends StoredSwitch {
    public static final ThirteenthGeneralToggle INSTANCE = new ThirteenthGeneralToggle();
    public static final String key = "remove_promoted_user";

    private ThirteenthGeneralToggle() {
        super(key, StringResources.feature_remove_promoted_user_title, 0);
    }
}
