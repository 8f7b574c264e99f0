package unnamed;

/** The switch titled feature_remove_promoted_trend_title, stored as a boolean that defaults to off. */
public final class RemovePromotedTrendToggle extends StoredSwitch {
    public static final RemovePromotedTrendToggle INSTANCE = new RemovePromotedTrendToggle();
    public static final String key = "remove_promoted_trend";

    private RemovePromotedTrendToggle() {
        super(key, StringResources.feature_remove_promoted_trend_title, 0);
    }
}
