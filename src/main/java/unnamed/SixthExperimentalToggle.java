package unnamed;

/** The switch titled feature_remove_navbar_items_title, stored as a boolean that defaults to off. */
public final class SixthExperimentalToggle extends StoredSwitch {
    public static final SixthExperimentalToggle INSTANCE = new SixthExperimentalToggle();

    private SixthExperimentalToggle() {
        super("remove_navbar_items", StringResources.feature_remove_navbar_items_title, 0);
    }
}
