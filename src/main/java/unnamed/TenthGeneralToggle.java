package unnamed;

/** The switch titled feature_remove_premium_upsell_prompt_title, stored as a boolean that defaults to off. */
public final class TenthGeneralToggle extends StoredSwitch {
    public static final TenthGeneralToggle INSTANCE = new TenthGeneralToggle();
    public static final String key = "remove_premium_upsell_prompt";

    private TenthGeneralToggle() {
        super(key, StringResources.feature_remove_premium_upsell_prompt_title, 0);
    }
}
