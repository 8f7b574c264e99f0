package unnamed;

/** The switch titled feature_remove_suggest_who_to_subscribe_title, stored as a boolean that defaults to off. */
public final class TwentiethGeneralToggle extends StoredSwitch {
    public static final TwentiethGeneralToggle INSTANCE = new TwentiethGeneralToggle();

    private TwentiethGeneralToggle() {
        super("remove_suggest_who_to_subscribe", StringResources.feature_remove_suggest_who_to_subscribe_title, 0);
    }
}
