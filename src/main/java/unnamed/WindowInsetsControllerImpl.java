package unnamed;

import android.view.WindowInsetsController;

/**
 * Adds nothing to the compat base; the controller and wrapper go straight to it.
 */
public final class WindowInsetsControllerImpl extends WindowInsetsControllerCompat {
   public WindowInsetsControllerImpl(WindowInsetsController controller, InsetsControllerWrapper wrapper) {
      super(controller, wrapper);
   }
}
