package unnamed;

import java.util.Collections;
import java.util.List;

/** The switch titled feature_clean_url_title, stored as a boolean that defaults to off. */
public final class CleanUrlToggle extends StoredSwitch {
    public static final CleanUrlToggle INSTANCE = new CleanUrlToggle();
    public static final String key = "clean_url";

    private CleanUrlToggle() {
        super(key, StringResources.feature_clean_url_title, 0);
    }

    @Override
    public final List getDependencies() {
        return Collections.singletonList(IntentHook.INSTANCE);
    }
}
