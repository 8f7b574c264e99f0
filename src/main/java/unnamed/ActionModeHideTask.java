package unnamed;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Mode 0 finishes hiding the action-mode bar; any other mode only clears the running animation and
 * requests a new layout.
 */
public final class ActionModeHideTask extends ModuleBase {
   public final int mode;
   public final ActionModeHost owner;

   public ActionModeHideTask(ActionModeHost owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      ActionModeHost host = this.owner;
      switch (this.mode) {
         case 0: {
            if (host.hasSplitBar) {
               View splitView = host.splitView;
               if (splitView != null) {
                  splitView.setTranslationY(0.0F);
                  host.actionBarContainer.setTranslationY(0.0F);
               }
            }

            host.actionBarContainer.setVisibility(View.GONE);
            host.actionBarContainer.setTransitioning(false);
            host.currentAnimation = null;
            ActionMode.Callback callback = host.actionModeCallback;
            if (callback != null) {
               // The callback and its data are cleared after the single notification, so a
               // repeated run does not notify again.
               callback.onDestroyActionMode(host.callbackData);
               host.callbackData = null;
               host.actionModeCallback = null;
            }

            ActionBarOverlayLayout overlay = host.overlayLayout;
            if (overlay != null) {
               // Insets are requested again because the bar's visibility changed.
               ViewInsetsHelper.requestApplyInsets(overlay);
            }
            return;
         }
         default:
            host.currentAnimation = null;
            host.actionBarContainer.requestLayout();
            return;
      }
   }
}
