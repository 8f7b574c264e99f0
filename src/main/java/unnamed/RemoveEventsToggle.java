package unnamed;

/** The switch titled feature_remove_events_title, stored as a boolean that defaults to off. */
public final class RemoveEventsToggle extends StoredSwitch {
    public static final RemoveEventsToggle INSTANCE = new RemoveEventsToggle();
    public static final String key = "remove_events";

    private RemoveEventsToggle() {
        super(key, StringResources.feature_remove_events_title, 0);
    }
}
