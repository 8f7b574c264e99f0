package unnamed;

/** The switch titled feature_remove_navbar_items_title, stored as a boolean that defaults to off. */
public final class RemoveNavbarItemsToggle extends StoredSwitch {
    public static final RemoveNavbarItemsToggle INSTANCE = new RemoveNavbarItemsToggle();
    public static final String key = "remove_navbar_items";

    private RemoveNavbarItemsToggle() {
        super(key, StringResources.feature_remove_navbar_items_title, 0);
    }
}
