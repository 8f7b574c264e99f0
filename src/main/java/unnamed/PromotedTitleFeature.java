/*
 * Singleton toggle whose on or off state is a boolean in the app settings, off when the key is
 * missing. It lists the hook installer as its one dependency, and its title is the promoted-title
 * string resource.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class PromotedTitleFeature extends FeatureBase {
    public static final PromotedTitleFeature INSTANCE = new PromotedTitleFeature();
    /**
     * singletonList is immutable, so callers cannot add dependencies to it.
     */
    public static final List dependencies = Collections.singletonList(XposedHookInstaller.INSTANCE);
    public static final int featureId = StringResources.feature_remove_promoted_timeline_tweet_title;

    @Override // unnamed.FeatureBase
    public final List getDependencies() {
        return dependencies;
    }

    @Override // unnamed.FeatureBase
    public final int getTitleResId() {
        return featureId;
    }

    @Override // unnamed.FeatureBase
    public final boolean isEnabled() {
        HashMap colorPrefs = ColorReplacements.replacements;
        return AppSettings.getSettings().getBoolean(StringCipher.decode(-2309923075035412356L), false);
    }

    @Override // unnamed.FeatureBase
    public final void setEnabled(boolean enabled) {
        // The base class's setEnabled runs before the preference is written.
        super.setEnabled(enabled);
        HashMap colorPrefs = ColorReplacements.replacements;
        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309923087920314244L), enabled);
    }
}
