package unnamed;

/** The switch titled feature_unpin_ssl_title, stored as a boolean that defaults to off. */
public final class ThirteenthExperimentalToggle extends StoredSwitch {
    public static final ThirteenthExperimentalToggle INSTANCE = new ThirteenthExperimentalToggle();
    public static final String key = "unpin_ssl";

    private ThirteenthExperimentalToggle() {
        super(key, StringResources.feature_unpin_ssl_title, 0);
    }
}
