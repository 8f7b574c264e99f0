package unnamed;

/** The switch titled feature_replace_translator_title, stored as a boolean that defaults to off. */
public final class FifthExperimentalToggle extends StoredSwitch {
    public static final FifthExperimentalToggle INSTANCE = new FifthExperimentalToggle();
    public static final String key = "replace_translator";

    private FifthExperimentalToggle() {
        super(key, StringResources.feature_replace_translator_title, 0);
    }
}
