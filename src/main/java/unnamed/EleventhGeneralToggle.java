package unnamed;

/** The switch titled feature_remove_promoted_trend_title, stored as a boolean that defaults to off. */
public final class EleventhGeneralToggle extends FeatureBase {
    public static final EleventhGeneralToggle INSTANCE = new EleventhGeneralToggle();
    public static final String key = "remove_promoted_trend";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_remove_promoted_trend_title;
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
