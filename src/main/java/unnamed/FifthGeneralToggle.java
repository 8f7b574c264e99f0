package unnamed;

/** The switch titled feature_remove_events_title, stored as a boolean that defaults to off. */
public final class FifthGeneralToggle extends StoredSwitch {
    public static final FifthGeneralToggle INSTANCE = new FifthGeneralToggle();
    public static final String key = "remove_events";

    private FifthGeneralToggle() {
        super(key, StringResources.feature_remove_events_title, 0);
    }
}
