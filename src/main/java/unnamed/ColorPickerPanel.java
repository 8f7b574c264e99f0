package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Builds the dialog around a color picker and, when enabled, its alpha and brightness sliders in
 * separate containers.
 */
public final class ColorPickerPanel extends AlertDialogBuilder {
   public TintResources binding;
   public ColorPickerView colorPicker;
   public boolean alphaEnabled;
   public boolean brightnessEnabled;
   public int panelHeight;

   public ColorPickerPanel(Context context) {
      super(context);
   }

   @Override
   public final AlertDialog create() {
      // Without a picker the containers are left as they are, and only the scroll view is set as
      // the content.
      if (this.colorPicker != null) {
         FrameLayout container = (FrameLayout) this.binding.colorPickerViewFrame;
         // Cleared first so that a repeated create() starts from an empty container.
         container.removeAllViews();
         container.addView(this.colorPicker);
         AlphaSlideBar alphaSlider = this.colorPicker.getAlphaSlideBar();
         boolean enabled = this.alphaEnabled;
         // If alpha is enabled but the picker has no slider, the container is left untouched. If
         // alpha is disabled, the container is emptied.
         if (enabled && alphaSlider != null) {
            container = (FrameLayout) this.binding.alphaSlideBarFrame;
            container.removeAllViews();
            container.addView(alphaSlider);
            ColorPickerView picker = this.colorPicker;
            // Links picker and slider both ways. The preference name is copied
            // only when the picker has one.
            picker.attachAlphaSlider(alphaSlider);
            if (picker.getPreferenceName() != null) {
               alphaSlider.setPreferenceName(picker.getPreferenceName());
            }
         } else if (!enabled) {
            container = (FrameLayout) this.binding.alphaSlideBarFrame;
            container.removeAllViews();
         }

         BrightnessSlideBar brightnessSlider = this.colorPicker.getBrightnessSlider();
         enabled = this.brightnessEnabled;
         if (enabled && brightnessSlider != null) {
            container = (FrameLayout) this.binding.brightnessSlideBarFrame;
            container.removeAllViews();
            container.addView(brightnessSlider);
            ColorPickerView picker = this.colorPicker;
            picker.attachBrightnessSlider(brightnessSlider);
            if (picker.getPreferenceName() != null) {
               brightnessSlider.setPreferenceName(picker.getPreferenceName());
            }
         } else if (!enabled) {
            container = (FrameLayout) this.binding.brightnessSlideBarFrame;
            container.removeAllViews();
         }

         // The spacer is gone when neither slider is enabled. Otherwise it is visible with
         // panelHeight as its height.
         if (!this.alphaEnabled && !this.brightnessEnabled) {
            ((Space) this.binding.spaceBottom).setVisibility(View.GONE);
         } else {
            ((Space) this.binding.spaceBottom).setVisibility(View.VISIBLE);
            android.view.ViewGroup.LayoutParams lp = ((Space) this.binding.spaceBottom).getLayoutParams();
            lp.height = this.panelHeight;
         }
      }

      // The scroll view always becomes the dialog content and is set before the parent builds the
      // dialog.
      ScrollView scrollView = (ScrollView) this.binding.scrollView;
      this.params.view = scrollView;
      return super.create();
   }
}
