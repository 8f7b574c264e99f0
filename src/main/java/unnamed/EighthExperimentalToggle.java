package unnamed;

/** The switch titled feature_feature_switches_title, stored as a boolean that defaults to off. */
public final class EighthExperimentalToggle extends StoredSwitch {
    public static final EighthExperimentalToggle INSTANCE = new EighthExperimentalToggle();

    private EighthExperimentalToggle() {
        super("feature_switches", StringResources.feature_feature_switches_title, 0);
    }
}
