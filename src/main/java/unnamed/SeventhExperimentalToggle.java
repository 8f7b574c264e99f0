package unnamed;

/** The switch titled feature_remove_drawer_items_title, stored as a boolean that defaults to off. */
public final class SeventhExperimentalToggle extends StoredSwitch {
    public static final SeventhExperimentalToggle INSTANCE = new SeventhExperimentalToggle();

    private SeventhExperimentalToggle() {
        super("remove_drawer_items", StringResources.feature_remove_drawer_items_title, 0);
    }
}
