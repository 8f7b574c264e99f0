package unnamed;

/** The switch titled feature_disable_auto_scroll_title, stored as a boolean that defaults to off. */
public final class SecondExperimentalToggle extends StoredSwitch {
    public static final SecondExperimentalToggle INSTANCE = new SecondExperimentalToggle();
    public static final String key = "disable_auto_scroll";

    private SecondExperimentalToggle() {
        super(key, StringResources.feature_disable_auto_scroll_title, StringResources.feature_disable_auto_scroll_desc);
    }
}
