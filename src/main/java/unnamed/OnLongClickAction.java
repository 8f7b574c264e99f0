package unnamed;

import android.view.View;

public final class OnLongClickAction implements View.OnLongClickListener {
   @Override
   public final boolean onLongClick(View view) {
      ReflectiveFeature.launchSettings(ReflectiveFeature.INSTANCE);
      // Returning true consumes the long click, so no further handling follows.
      return true;
   }
}
