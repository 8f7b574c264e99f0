/*
 * Singleton feature toggle whose enabled state is a boolean in AppSettings under a fixed key, read
 * with a default of false. setEnabled runs the base class first and then stores the value. The
 * static initializer sets the title resource and a one-element dependency list holding
 * ResourceHook.INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ChangeColorTitleFeature extends FeatureBase {
    public static final List dependencies;
    public static final ChangeColorTitleFeature INSTANCE = new ChangeColorTitleFeature();
    public static final int titleRes;

    @Override
    public final List getDependencies() {
        return dependencies;
    }

    @Override
    public final int getTitleResId() {
        return titleRes;
    }

    @Override
    public final boolean isEnabled() {
        HashMap replacements = ColorReplacements.replacements;
        return AppSettings.getSettings().getBoolean(StringCipher.decode(-2309923577546585988L), false);
    }

    @Override
    public final void setEnabled(boolean value) {
        super.setEnabled(value);
        HashMap replacements = ColorReplacements.replacements;
        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309923590431487876L), value);
    }

    static {
        titleRes = StringResources.feature_change_color_title;
        // The list from Collections.singletonList cannot be modified.
        dependencies = Collections.singletonList(ResourceHook.INSTANCE);
    }
}
