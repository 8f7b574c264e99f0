package unnamed;

import java.util.Collections;
import java.util.List;

public final class AlwaysEnabledSetting extends FeatureBase {
   public static final AlwaysEnabledSetting INSTANCE = new AlwaysEnabledSetting();
   public static final List<Object> targets;

   @Override
   public final List getDependencies() {
      return targets;
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   static {
      targets = Collections.singletonList(SelectableTextTask.INSTANCE);
   }
}
