package unnamed;

/** The switch titled feature_remove_promoted_user_title, stored as a boolean that defaults to off. */
public final class RemovePromotedUserToggle extends StoredSwitch {
    public static final RemovePromotedUserToggle INSTANCE = new RemovePromotedUserToggle();
    public static final String key = "remove_promoted_user";

    private RemovePromotedUserToggle() {
        super(key, StringResources.feature_remove_promoted_user_title, 0);
    }
}
