/*
 * Rebuilds a CalendarMonth or MonthRange from a Parcel, with kind choosing which, and reads fields
 * in the order they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the date picker's parcelables: kind 4 reads a MonthRange, any other kind a CalendarMonth.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind != 4) {
            // Java evaluates arguments left to right, so the first int read is create's first
            // argument.
            return CalendarMonth.create(parcel.readInt(), parcel.readInt());
        }
        ClassLoader loader = CalendarMonth.class.getClassLoader();
        CalendarMonth start = parcel.readParcelable(loader);
        CalendarMonth end = parcel.readParcelable(loader);
        // Read order is start, end, openAt, validator, which differs from the constructor's order,
        // where openAt follows validator.
        CalendarMonth openAt = parcel.readParcelable(loader);
        DateValidator validator = parcel.readParcelable(loader);
        return new MonthRange(start, end, validator, openAt, parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return kind != 4 ? new CalendarMonth[size] : new MonthRange[size];
    }
}
