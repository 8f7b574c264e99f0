/*
 * Rebuilds ViewSavedState objects from a Parcel and makes typed arrays of them for the Parcelable
 * machinery. The kind field is public, but neither method reads it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of ViewSavedState (kind 13).
 */
public final class ViewSavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public ViewSavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ViewSavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ViewSavedState[size];
    }
}
