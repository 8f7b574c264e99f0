package unnamed;

/** The switch titled feature_remove_events_title, stored as a boolean that defaults to off. */
public final class FifthGeneralToggle extends StoredSwitch {
    public static final FifthGeneralToggle INSTANCE = new FifthGeneralToggle();

    private FifthGeneralToggle() {
        super("remove_events", StringResources.feature_remove_events_title, 0);
    }
}
