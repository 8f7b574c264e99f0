package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Keeps a child's offsets relative to the position its parent last laid it out at.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
   public ViewOffsetHelper offsetHelper;

   /**
    * The helper is created on the first layout and bound to that child. The layout position is
    * recorded after the parent has laid the child out.
    */
   @Override
   public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      this.layoutChildSuper(parent, child, layoutDirection);
      if (this.offsetHelper == null) {
         this.offsetHelper = new ViewOffsetHelper(child);
      }

      // Remember the laid-out position, then reapply the offsets.
      ViewOffsetHelper helper = this.offsetHelper;
      View view = helper.view;
      helper.layoutTop = view.getTop();
      helper.layoutLeft = view.getLeft();
      int topOffset = 0 - (view.getTop() - helper.layoutTop);
      view.offsetTopAndBottom(topOffset);
      view.offsetLeftAndRight(0 - (view.getLeft() - helper.layoutLeft));
      return true;
   }

   public void layoutChildSuper(CoordinatorLayout parent, View child, int layoutDirection) {
      parent.onLayoutChild(child, layoutDirection);
   }
}
