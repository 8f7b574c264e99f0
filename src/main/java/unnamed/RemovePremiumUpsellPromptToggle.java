package unnamed;

/** The switch titled feature_remove_premium_upsell_prompt_title, stored as a boolean that defaults to off. */
public final class RemovePremiumUpsellPromptToggle extends StoredSwitch {
    public static final RemovePremiumUpsellPromptToggle INSTANCE = new RemovePremiumUpsellPromptToggle();
    public static final String key = "remove_premium_upsell_prompt";

    private RemovePremiumUpsellPromptToggle() {
        super(key, StringResources.feature_remove_premium_upsell_prompt_title, 0);
    }
}
