package unnamed;

import java.util.HashMap;
import java.util.List;

public final class RemoveTrendsToggle extends FeatureBase {
   public static final List items;
   public static final int titleRes;
   public static final RemoveTrendsToggle INSTANCE;

   @Override
   public final List getDependencies() {
      return items;
   }

   @Override
   public final int getTitleResId() {
      return titleRes;
   }

   @Override
   public final boolean isEnabled() {
      HashMap replacements = ColorReplacements.replacements;
      String key = StringCipher.decode(-2309923178114627460L);
      // A missing setting reads as disabled.
      return AppSettings.getSettings().getBoolean(key, false);
   }

   @Override
   public final void setEnabled(boolean enabled) {
      // The base class is updated before the value is persisted.
      super.setEnabled(enabled);
      HashMap replacements = ColorReplacements.replacements;
      String key = StringCipher.decode(-2309923190999529348L);
      AppSettings.getSettings().putBoolean(key, enabled);
   }

   static {
      // INSTANCE is built before titleRes and items are set, so during its construction they still
      // read 0 and null.
      INSTANCE = new RemoveTrendsToggle();
      titleRes = StringResources.feature_remove_trends_title;
      NativeLoadTask[] tasks = new NativeLoadTask[]{ReflectiveHookInstaller.INSTANCE, NativeHookInstaller.INSTANCE};
      List list = ArrayUtils.listOf(tasks);
      items = list;
   }
}
