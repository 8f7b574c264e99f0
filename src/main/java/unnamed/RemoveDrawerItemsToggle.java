package unnamed;

/** The switch titled feature_remove_drawer_items_title, stored as a boolean that defaults to off. */
public final class RemoveDrawerItemsToggle extends StoredSwitch {
    public static final RemoveDrawerItemsToggle INSTANCE = new RemoveDrawerItemsToggle();
    public static final String key = "remove_drawer_items";

    private RemoveDrawerItemsToggle() {
        super(key, StringResources.feature_remove_drawer_items_title, 0);
    }
}
