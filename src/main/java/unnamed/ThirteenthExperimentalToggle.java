package unnamed;

/** The switch titled feature_unpin_ssl_title, stored as a boolean that defaults to off. */
public final class ThirteenthExperimentalToggle extends StoredSwitch {
    public static final ThirteenthExperimentalToggle INSTANCE = new ThirteenthExperimentalToggle();

    private ThirteenthExperimentalToggle() {
        super("unpin_ssl", StringResources.feature_unpin_ssl_title, 0);
    }
}
