package unnamed;

/** The switch titled feature_disable_auto_scroll_title, stored as a boolean that defaults to off. */
public final class SecondExperimentalToggle extends FeatureBase {
    public static final SecondExperimentalToggle INSTANCE = new SecondExperimentalToggle();
    public static final String key = "disable_auto_scroll";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_disable_auto_scroll_title;
    }

    @Override
    public final int getDescriptionRes() {
        return StringResources.feature_disable_auto_scroll_desc;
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
