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

   public AlphaScaleUpdateListener(TextFieldHolder owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      switch(this.kind) {
      case 0:
         // The animator must produce Float values, or this cast fails.
         float progress = (Float) animation.getAnimatedValue();
         this.owner.iconView.setAlpha(progress);
         break;
      default:
         float scaleValue = (Float) animation.getAnimatedValue();
         View view = this.owner.iconView;
         view.setScaleX(scaleValue);
         view.setScaleY(scaleValue);
      }

   }
}
