/*
 * Saves one int alongside a view's base saved state so it can be written to a Parcel and read
 * back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
    public int value;
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ViewSavedStateCreator(13);

    @Override
    public final String toString() {
        return StringCipher.decode(-2306691515872098180L)
                + Integer.toHexString(System.identityHashCode(this))
                + StringCipher.decode(-2306691657606018948L)
                + this.value
                + StringCipher.decode(-2306691730620462980L);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // value is written after the base state, and the Parcel constructor reads the base state
        // before the int, so the two must keep this order.
        parcel.writeInt(this.value);
    }

    public ViewSavedState(Parcel source) {
        super(source);
        this.value = source.readInt();
    }

    public ViewSavedState(Parcelable superState) {
        // This constructor leaves value at 0 until the caller sets it.
        super(superState);
    }
}
