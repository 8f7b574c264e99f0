/*
 * Represents a date-picker month by the midnight-UTC calendar of its first day, with month, year
 * and millis copied out once at construction. Equality, hashing and parceling use only year and
 * month.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * One month of the date picker: its first day at midnight UTC.
 */
public final class CalendarMonth implements Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new IndexedCreator(0);
    public final Calendar calendar;
    public final int month;
    public final int year;
    public final long timeInMillis;

    public CalendarMonth(Calendar source) {
        // This changes the caller's calendar itself before the UTC midnight copy is taken.
        source.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar = CalendarHelper.getDayCopy(source);
        this.month = calendar.get(Calendar.MONTH);
        this.year = calendar.get(Calendar.YEAR);
        this.timeInMillis = calendar.getTimeInMillis();
    }

    public static CalendarMonth create(int year, int month) {
        Calendar calendar = CalendarHelper.getCalendar(null);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return new CalendarMonth(calendar);
    }

    /**
     * Months from this one to the other: negative when the other comes first.
     */
    public int monthsUntil(CalendarMonth other) {
        // Example: from year Y month 2 to year Y+1 month 0 gives 1*12 + (0 - 2) = 10.
        return (other.year - year) * 12 + (other.month - month);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CalendarMonth && ((CalendarMonth) obj).month == month && ((CalendarMonth) obj).year == year;
    }

    @Override
    public int hashCode() {
        // With month in 0..11, each year and month pair maps to its own code, and equal months
        // hash alike.
        return year * 12 + month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only year then month are written; a reader must take them in that order.
        parcel.writeInt(year);
        parcel.writeInt(month);
    }
}
