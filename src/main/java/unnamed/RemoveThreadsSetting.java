package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class RemoveThreadsSetting extends FeatureBase {
    /**
     * Shared singleton. The title and the target list are static constants.
     */
    public static final RemoveThreadsSetting instance = new RemoveThreadsSetting();
    public static final int titleResId = StringResources.feature_remove_threads_title;
    /**
     * Collections.singletonList is immutable, so callers cannot alter the shared list returned
     * here.
     */
    public static final List supportedTargets = Collections.singletonList(FeatureScope.THREADS);

    @Override // unnamed.FeatureBase
    public final List getDependencies() {
        return supportedTargets;
    }

    @Override // unnamed.FeatureBase
    public final int getTitleResId() {
        return titleResId;
    }

    @Override // unnamed.FeatureBase
    public final boolean isEnabled() {
        HashMap replacements = ColorReplacements.replacements;
        // If the flag was never stored, the feature reads as disabled.
        return AppSettings.getSettings().getBoolean(StringCipher.decode(-2309922929006524292L), false);
    }

    @Override // unnamed.FeatureBase
    public final void setEnabled(boolean enabled) {
        // The base class handles the change first; the new value is persisted afterwards.
        super.setEnabled(enabled);
        HashMap replacements = ColorReplacements.replacements;
        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309922937596458884L), enabled);
    }
}
