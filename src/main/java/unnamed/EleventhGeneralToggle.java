package unnamed;

/** The switch titled feature_remove_promoted_trend_title, stored as a boolean that defaults to off. */
public final class EleventhGeneralToggle extends StoredSwitch {
    public static final EleventhGeneralToggle INSTANCE = new EleventhGeneralToggle();
    public static final String key = "remove_promoted_trend";

    private EleventhGeneralToggle() {
        super(key, StringResources.feature_remove_promoted_trend_title, 0);
    }
}
