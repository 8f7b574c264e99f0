package unnamed;

/** The switch titled feature_clean_url_title, stored as a boolean that defaults to off. */
public final class FirstExperimentalToggle extends StoredSwitch {
    public static final FirstExperimentalToggle INSTANCE = new FirstExperimentalToggle();

    private FirstExperimentalToggle() {
        super("clean_url", StringResources.feature_clean_url_title, 0);
    }
}
