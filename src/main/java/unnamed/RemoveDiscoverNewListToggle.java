package unnamed;

/** The switch titled feature_remove_discover_new_list_title, stored as a boolean that defaults to off. */
public final class RemoveDiscoverNewListToggle extends StoredSwitch {
    public static final RemoveDiscoverNewListToggle INSTANCE = new RemoveDiscoverNewListToggle();
    public static final String key = "remove_discover_new_list";

    private RemoveDiscoverNewListToggle() {
        super(key, StringResources.feature_remove_discover_new_list_title, 0);
    }
}
