package unnamed;

/** The switch titled feature_remove_suggest_who_to_subscribe_title, stored as a boolean that defaults to off. */
public final class RemoveSuggestWhoToSubscribeToggle extends StoredSwitch {
    public static final RemoveSuggestWhoToSubscribeToggle INSTANCE = new RemoveSuggestWhoToSubscribeToggle();
    public static final String key = "remove_suggest_who_to_subscribe";

    private RemoveSuggestWhoToSubscribeToggle() {
        super(key, StringResources.feature_remove_suggest_who_to_subscribe_title, 0);
    }
}
