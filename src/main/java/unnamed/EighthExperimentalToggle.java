package unnamed;

import java.util.Collections;
import java.util.List;

/** The switch titled feature_feature_switches_title, stored as a boolean that defaults to off. */
public final class EighthExperimentalToggle extends FeatureBase {
    public static final EighthExperimentalToggle INSTANCE = new EighthExperimentalToggle();
    public static final String key = "feature_switches";

    @Override
    public final int getTitleResId() {
        return StringResources.feature_feature_switches_title;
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
        return Collections.singletonList(MethodHook.INSTANCE);
    }
}
