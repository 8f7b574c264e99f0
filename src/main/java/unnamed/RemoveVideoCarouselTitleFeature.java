/*
 * Singleton feature toggle whose enabled state is a boolean in AppSettings under a decoded key,
 * false by default. It reports its title string resource and a dependency list holding only
 * VideoCarouselTitleHook.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class RemoveVideoCarouselTitleFeature extends FeatureBase {
    public static final RemoveVideoCarouselTitleFeature INSTANCE = new RemoveVideoCarouselTitleFeature();
    public static final int titleResId = StringResources.feature_remove_video_carousel_title;
    public static final List hooks = Collections.singletonList(VideoCarouselTitleHook.INSTANCE);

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
        return AppSettings.getSettings().getBoolean(StringCipher.decode(-2309922963366262660L), false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The superclass is told first, then the value is stored; isEnabled reads only the stored
        // setting.
        super.setEnabled(enabled);
        HashMap cache = ColorReplacements.replacements;
        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309922971956197252L), enabled);
    }

}
