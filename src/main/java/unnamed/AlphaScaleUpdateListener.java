package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Kind 0 animates the icon's alpha. Any other kind sets the icon's X and Y scale to the same
 * animated value.
 */
public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final TextFieldHolder owner;

   public AlphaScaleUpdateListener(TextFieldHolder tf, int kind) {
      this.kind = kind;
      this.owner = tf;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator va) {
      switch(this.kind) {
      case 0:
         TextInputDelegate delegate = this.owner;
         // The animator must produce Float values, or this cast fails.
         float progress = (Float) va.getAnimatedValue();
         delegate.iconView.setAlpha(progress);
         break;
      default:
         TextInputDelegate scaledDelegate = this.owner;
         float scaleValue = (Float) va.getAnimatedValue();
         View view = scaledDelegate.iconView;
         view.setScaleX(scaleValue);
         view.setScaleY(scaleValue);
      }

   }
}
