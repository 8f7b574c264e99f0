package unnamed;

/** The switch titled feature_replace_translator_title, stored as a boolean that defaults to off. */
public final class FifthExperimentalToggle extends FeatureBase {
    public static final FifthExperimentalToggle INSTANCE = new FifthExperimentalToggle();
    public static final String key = "replace_translator";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_replace_translator_title;
    }

    @Override
    public final boolean isEnabled() {
        return AppSettings.getSettings().getBoolean(key, false);
    }

    @Override
    public final void setEnabled(boolean value) {
        // The base class runs first, while the stored value is still the old one.
        super.setEnabled(value);
        AppSettings.getSettings().putBoolean(key, value);
    }
}
