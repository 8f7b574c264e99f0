package unnamed;

/** The switch titled feature_remove_premium_upsell_prompt_title, stored as a boolean that defaults to off. */
public final class TenthGeneralToggle extends StoredSwitch {
    public static final TenthGeneralToggle INSTANCE = new TenthGeneralToggle();

    private TenthGeneralToggle() {
        super("remove_premium_upsell_prompt", StringResources.feature_remove_premium_upsell_prompt_title, 0);
    }
}
