package unnamed;

/** The switch titled feature_remove_drawer_items_title, stored as a boolean that defaults to off. */
public final class SeventhExperimentalToggle extends StoredSwitch {
    public static final SeventhExperimentalToggle INSTANCE = new SeventhExperimentalToggle();
    public static final String key = "remove_drawer_items";

    private SeventhExperimentalToggle() {
        super(key, StringResources.feature_remove_drawer_items_title, 0);
    }
}
