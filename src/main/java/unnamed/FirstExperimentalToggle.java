package unnamed;

import java.util.Collections;
import java.util.List;

/** The switch titled feature_clean_url_title, stored as a boolean that defaults to off. */
public final class FirstExperimentalToggle extends FeatureBase {
    public static final FirstExperimentalToggle INSTANCE = new FirstExperimentalToggle();
    public static final String key = "clean_url";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_clean_url_title;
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

    @Override
    public final List getDependencies() {
        return Collections.singletonList(IntentHook.INSTANCE);
    }
}
