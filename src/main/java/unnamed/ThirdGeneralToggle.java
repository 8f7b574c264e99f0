package unnamed;

/** The switch titled feature_remove_discover_new_list_title, stored as a boolean that defaults to off. */
public final class ThirdGeneralToggle extends StoredSwitch {
    public static final ThirdGeneralToggle INSTANCE = new ThirdGeneralToggle();
    public static final String key = "remove_discover_new_list";

    private ThirdGeneralToggle() {
        super(key, StringResources.feature_remove_discover_new_list_title, 0);
    }
}
