package unnamed;

/** The switch titled feature_remove_suggest_who_to_subscribe_title, stored as a boolean that defaults to off. */
public final class TwentiethGeneralToggle extends StoredSwitch {
    public static final TwentiethGeneralToggle INSTANCE = new TwentiethGeneralToggle();
    public static final String key = "remove_suggest_who_to_subscribe";

    private TwentiethGeneralToggle() {
        super(key, StringResources.feature_remove_suggest_who_to_subscribe_title, 0);
    }
}
