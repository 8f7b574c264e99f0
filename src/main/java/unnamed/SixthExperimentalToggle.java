package unnamed;

/** The switch titled feature_remove_navbar_items_title, stored as a boolean that defaults to off. */
public final class SixthExperimentalToggle extends FeatureBase {
    public static final SixthExperimentalToggle INSTANCE = new SixthExperimentalToggle();
    public static final String key = "remove_navbar_items";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_remove_navbar_items_title;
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
