package unnamed;

import com.skydoves.colorpickerview.ColorPickerView;

public final class ColorPickerUpdater implements Runnable {
   public final int variant;
   public final ColorPickerView view;
   public final int value;

   public ColorPickerUpdater(ColorPickerView view, int value, int variant) {
      this.variant = variant;
      this.view = view;
      this.value = value;
   }

   @Override
   public final void run() {
      ColorPickerView view = this.view;
      int color = this.value;
      // Both variants do the same work.
      switch (this.variant) {
         case 0: {
            // getClass() fails with NullPointerException when view is null, before any selection
            // happens.
            view.getClass();
            try {
               view.selectByHsvColor(color);
            } catch (IllegalAccessException e) {
               // Access failures are only printed, and the runnable completes normally.
               e.printStackTrace();
            }
            return;
         }
         default: {
            view.getClass();
            try {
               view.selectByHsvColor(color);
            } catch (IllegalAccessException e) {
               e.printStackTrace();
            }
            return;
         }
      }
   }
}
