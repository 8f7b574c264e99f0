/*
 * Singleton feature toggle stored as a boolean in AppSettings under a decoded key, false by
 * default. It reports its title string resource and a dependency list holding only
 * ActivityHookModule, which presumably performs the redirect skipping when enabled.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class SkipShortLinkRedirectFeature extends FeatureBase {
    public static final SkipShortLinkRedirectFeature INSTANCE = new SkipShortLinkRedirectFeature();
    public static final int titleResId = StringResources.feature_skip_short_link_redirect_title;
    public static final List hooks = Collections.singletonList(ActivityHookModule.INSTANCE);

    @Override
    public List getDependencies() {
        return hooks;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public boolean isEnabled() {
        HashMap cache = ColorReplacements.replacements;
        return AppSettings.getSettings().getBoolean(StringCipher.decode(-2309923255424038788L), false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The superclass hears of the change before it is saved; isEnabled ignores superclass
        // state and reads the setting alone.
        super.setEnabled(enabled);
        HashMap cache = ColorReplacements.replacements;
        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309923268308940676L), enabled);
    }

}
