package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Toggleable feature scoped to CacheHookInstaller and stored as a boolean in AppSettings. It is
 * off unless set.
 */
public final class ShowPollResultsFeature extends FeatureBase {

    public static final ShowPollResultsFeature INSTANCE = new ShowPollResultsFeature();

    public static final int titleResId = StringResources.feature_show_poll_results_title;

    public static final List scopes = Collections.singletonList(CacheHookInstaller.INSTANCE);

    @Override
    public final List getDependencies() {
        return scopes;
    }

    @Override
    public final int getTitleResId() {
        return titleResId;
    }

    @Override
    public final boolean isEnabled() {
        return AppSettings.getSettings().getBoolean(StringCipher.decode(-2309923912554035076L), false);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Calls the base implementation first, then persists the new flag.
        super.setEnabled(enabled);

        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309923925438936964L), enabled);
    }
}
