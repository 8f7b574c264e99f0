package unnamed;

/** The switch titled feature_remove_navbar_items_title, stored as a boolean that defaults to off. */
public final class SixthExperimentalToggle extends StoredSwitch {
    public static final SixthExperimentalToggle INSTANCE = new SixthExperimentalToggle();
    public static final String key = "remove_navbar_items";

    private SixthExperimentalToggle() {
        super(key, StringResources.feature_remove_navbar_items_title, 0);
    }
}
