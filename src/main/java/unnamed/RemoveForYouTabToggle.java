package unnamed;

/** The switch titled feature_remove_for_you_tab_title, stored as a boolean that defaults to off. */
public final class RemoveForYouTabToggle extends StoredSwitch {
    public static final RemoveForYouTabToggle INSTANCE = new RemoveForYouTabToggle();
    public static final String key = "remove_for_you_tab";

    private RemoveForYouTabToggle() {
        super(key, StringResources.feature_remove_for_you_tab_title, 0);
    }
}
