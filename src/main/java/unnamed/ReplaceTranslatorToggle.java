package unnamed;

/** The switch titled feature_replace_translator_title, stored as a boolean that defaults to off. */
public final class ReplaceTranslatorToggle extends StoredSwitch {
    public static final ReplaceTranslatorToggle INSTANCE = new ReplaceTranslatorToggle();
    public static final String key = "replace_translator";

    private ReplaceTranslatorToggle() {
        super(key, StringResources.feature_replace_translator_title, 0);
    }
}
