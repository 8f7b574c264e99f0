package unnamed;

/** The switch titled feature_disable_auto_scroll_title, stored as a boolean that defaults to off. */
public final class DisableAutoScrollToggle extends StoredSwitch {
    public static final DisableAutoScrollToggle INSTANCE = new DisableAutoScrollToggle();
    public static final String key = "disable_auto_scroll";

    private DisableAutoScrollToggle() {
        super(key, StringResources.feature_disable_auto_scroll_title, StringResources.feature_disable_auto_scroll_desc);
    }
}
