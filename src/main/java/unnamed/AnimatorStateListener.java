package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Type 0 shows the end icon when its animation starts, type 1 hides it when its animation ends.
public final class AnimatorStateListener extends AnimatorListenerAdapter {
   public final int animationType;
   public final TextFieldHolder owner;

   public AnimatorStateListener(TextFieldHolder owner, int animationType) {
      this.animationType = animationType;
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // Only type 1 acts on end and only type 0 acts on start. Every other case defers to the
      // adapter, whose callbacks do nothing.
      switch (this.animationType) {
         case 1: {
            this.owner.textInputLayout.setEndIconVisible(false);
            return;
         }
         default: {
            super.onAnimationEnd(animator);
            return;
         }
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      switch (this.animationType) {
         case 0: {
            this.owner.textInputLayout.setEndIconVisible(true);
            return;
         }
         default: {
            super.onAnimationStart(animator);
            return;
         }
      }
   }
}
