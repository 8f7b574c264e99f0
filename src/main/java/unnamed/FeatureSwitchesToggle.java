package unnamed;

import java.util.Collections;
import java.util.List;

/** The switch titled feature_feature_switches_title, stored as a boolean that defaults to off. */
public final class FeatureSwitchesToggle extends StoredSwitch {
    public static final FeatureSwitchesToggle INSTANCE = new FeatureSwitchesToggle();
    public static final String key = "feature_switches";

    private FeatureSwitchesToggle() {
        super(key, StringResources.feature_feature_switches_title, 0);
    }

    @Override
    public final List getDependencies() {
        return Collections.singletonList(MethodHook.INSTANCE);
    }
}
