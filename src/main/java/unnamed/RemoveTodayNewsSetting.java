package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Feature toggle whose only target is the today-news hook.
 */
public final class RemoveTodayNewsSetting extends FeatureBase {
   public static final RemoveTodayNewsSetting INSTANCE = new RemoveTodayNewsSetting();
   public static final int titleRes;
   public static final List<Object> targets;

   @Override
   public final List getDependencies() {
      return targets;
   }

   @Override
   public final int getTitleResId() {
      return titleRes;
   }

   @Override
   public final boolean isEnabled() {
      // touches the defaults table so that it is initialised first
      HashMap defaults = ColorReplacements.replacements;
      // The flag is read from the settings store and is false when the key is unset.
      return AppSettings.getStore().getBoolean(StringCipher.decode(-2309923886784231300L), false);
   }

   @Override
   public final void setEnabled(boolean value) {
      // The base class is updated before the value is written to the store.
      super.setEnabled(value);
      HashMap defaults = ColorReplacements.replacements;
      AppSettings.getStore().putBoolean(StringCipher.decode(-2309923899669133188L), value);
   }

   static {
      titleRes = StringResources.feature_remove_today_news_title;
      targets = Collections.singletonList(TodayNewsHook.INSTANCE);
   }
}
