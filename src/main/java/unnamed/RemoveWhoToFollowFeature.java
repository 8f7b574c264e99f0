/*
 * Feature toggle stored as a boolean app setting under a decoded key, off by default. It carries a
 * title resource and a single dependency, ScopeEntry.DEFAULT.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RemoveWhoToFollowFeature extends FeatureBase {

    public static final RemoveWhoToFollowFeature INSTANCE = new RemoveWhoToFollowFeature();

    public static final int titleResId = StringResources.feature_remove_suggest_who_to_follow_title;

    public static final List scopes = Collections.singletonList(ScopeEntry.DEFAULT);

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
        // Returns false until the setting has been written once.
        return AppSettings.getSettings().getBoolean(StringCipher.decode(-2309923014905870212L), false);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The base class handles the change first; the new value is then saved to settings.
        super.setEnabled(enabled);

        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309923023495804804L), enabled);
    }
}
