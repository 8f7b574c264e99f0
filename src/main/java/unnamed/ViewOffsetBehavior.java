package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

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
      View helperView = helper.view;
      helper.layoutTop = helperView.getTop();
      helper.layoutLeft = helperView.getLeft();
      ViewOffsetHelper currentHelper = this.offsetHelper;
      View offsetView = currentHelper.view;
      int topOffset = 0 - (offsetView.getTop() - currentHelper.layoutTop);
      WeakHashMap tags = ViewCompat.viewTags;
      offsetView.offsetTopAndBottom(topOffset);
      offsetView.offsetLeftAndRight(0 - (offsetView.getLeft() - currentHelper.layoutLeft));
      return true;
   }

   public void layoutChildSuper(CoordinatorLayout parent, View child, int layoutDirection) {
      parent.onLayoutChild(child, layoutDirection);
   }
}
