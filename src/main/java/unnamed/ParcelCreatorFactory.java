package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for saved states read back with a class loader. Kind 2 builds a SavedBoolState.
 */
public final class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new SavedBoolState(parcel, loader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavedBoolState[size];
    }
}
