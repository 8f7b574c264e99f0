package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Parcelable state that adds one flag to the saved state of its parent.
 */
public final class SavedBoolState extends AbsSavedState {
   public static final Parcelable.Creator<SavedBoolState> CREATOR = new ParcelCreatorFactory(2);
   public boolean enabled;

   public SavedBoolState(Parcelable superState) {
      super(superState);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      // Written as an int after the super state; the parcel constructor reads it back in that
      // order.
      parcel.writeInt(this.enabled ? 1 : 0);
   }

   public SavedBoolState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.enabled = parcel.readInt() == 1;
   }
}
