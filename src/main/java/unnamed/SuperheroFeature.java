package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Singleton feature toggle whose on/off state is read from and written to app settings.
 */
public final class SuperheroFeature extends FeatureBase {
    public static final SuperheroFeature INSTANCE = new SuperheroFeature();
    public static final int descRes;
    public static final List dependencies;
    public static final int titleRes;

    static {
        titleRes = StringResources.feature_remove_superhero_title;
        descRes = StringResources.feature_remove_superhero_desc;
        // Declares the reflective hook installer as its only dependency.
        dependencies = Collections.singletonList(ReflectiveHookInstaller.INSTANCE);
    }

    @Override
    public final int getDescriptionRes() {
        return descRes;
    }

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
        // Touching ColorReplacements.replacements forces that class to initialize before the setting is read.
        HashMap replacements = ColorReplacements.replacements;
        // Reads as off when the setting is absent.
        return AppSettings.getSettings().getBoolean(StringCipher.decode(-2309923203884431236L), false);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Base handling runs before the new value is stored.
        super.setEnabled(enabled);
        HashMap replacements = ColorReplacements.replacements;
        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309923216769333124L), enabled);
    }
}
