package unnamed;

import android.content.Context;

public final class ConstraintBarrierHelper extends ConstraintHelper {
   public Barrier barrier = new Barrier();
   public int resolvedType;
   public int type;

   public ConstraintBarrierHelper(Context context) {
      super(context);
      this.helperWidget = this.barrier;
   }

   // Types 5 and 6 are start and end; they resolve to 0 or 1 depending on layout direction.
   @Override
   public final void applyLayout(ConstraintWidget widget, boolean isRtl) {
      int type = this.type;
      // Types other than 5 and 6 pass through unchanged.
      this.resolvedType = type;
      if (isRtl) {
         if (type == 5) {
            this.resolvedType = 1;
         } else if (type == 6) {
            this.resolvedType = 0;
         }
      } else if (type == 5) {
         this.resolvedType = 0;
      } else if (type == 6) {
         this.resolvedType = 1;
      }

      if (widget instanceof Barrier) {
         ((Barrier)widget).barrierType = this.resolvedType;
      }
   }

   public int getMargin() {
      return this.barrier.margin;
   }

   public int getType() {
      return this.type;
   }

   public void setAllowsGoneWidget(boolean allowsGoneWidget) {
      this.barrier.allowsGoneWidget = allowsGoneWidget;
   }

   public void setDpMargin(int margin) {
      float density = this.getResources().getDisplayMetrics().density;
      // Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5, which is 5 pixels.
      int pixels = (int)((float)margin * density + 0.5F);
      this.barrier.margin = pixels;
   }

   public void setMargin(int margin) {
      this.barrier.margin = margin;
   }

   public void setType(int type) {
      this.type = type;
   }
}
