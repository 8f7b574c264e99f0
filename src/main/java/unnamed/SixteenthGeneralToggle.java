package unnamed;

/** The switch titled feature_remove_related_tweet_title, stored as a boolean that defaults to off. */
public final class SixteenthGeneralToggle extends FeatureBase {
    public static final SixteenthGeneralToggle INSTANCE = new SixteenthGeneralToggle();
    public static final String key = "remove_related_tweet";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_remove_related_tweet_title;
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
