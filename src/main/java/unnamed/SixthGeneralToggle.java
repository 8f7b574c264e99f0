package unnamed;

/** The switch titled feature_remove_for_you_tab_title, stored as a boolean that defaults to off. */
public final class SixthGeneralToggle extends StoredSwitch {
    public static final SixthGeneralToggle INSTANCE = new SixthGeneralToggle();
    public static final String key = "remove_for_you_tab";

    private SixthGeneralToggle() {
        super(key, StringResources.feature_remove_for_you_tab_title, 0);
    }
}
