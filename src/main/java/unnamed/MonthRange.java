package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

/**
 * Date range for a month picker. start, end and validator must be non-null because equals
 * dereferences them; openAt may be null.
 */
public final class MonthRange implements Parcelable {
    public static final Parcelable.Creator<MonthRange> CREATOR = new IndexedCreator(4);
    public final CalendarMonth start;
    public final CalendarMonth end;
    public final CalendarMonth openAt;
    public final int firstDayOfWeek;
    public final DateValidator validator;
    public final int spanMonths;
    public final int totalMonths;

    public MonthRange(CalendarMonth start, CalendarMonth end, DateValidator validator, CalendarMonth openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
        this.validator = validator;
        // A null openAt skips both bounds checks; otherwise openAt must satisfy start <= openAt <=
        // end.
        if (openAt != null && start.calendar.compareTo(openAt.calendar) > 0) {
            throw new IllegalArgumentException(StringCipher.decode(-2307989729866856324L));
        }
        if (openAt != null && openAt.calendar.compareTo(end.calendar) > 0) {
            throw new IllegalArgumentException(StringCipher.decode(-2307989910255482756L));
        }
        // The upper bound is 7 on a Gregorian calendar; 0 is also accepted.
        if (firstDayOfWeek < 0 || firstDayOfWeek > CalendarHelper.getCalendar(null).getMaximum(Calendar.DAY_OF_WEEK)) {
            throw new IllegalArgumentException(StringCipher.decode(-2307990082054174596L));
        }
        // The + 1 makes the count inclusive of both end months.
        this.spanMonths = start.monthsUntil(end) + 1;
        // This counts calendar years touched, inclusive: 2020 to 2021 gives 2.
        this.totalMonths = (end.year - start.year) + 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthRange)) {
            return false;
        }
        MonthRange monthRange = (MonthRange) obj;
        return this.start.equals(monthRange.start) && this.end.equals(monthRange.end) && Objects.equals(this.openAt, monthRange.openAt) && this.firstDayOfWeek == monthRange.firstDayOfWeek && this.validator.equals(monthRange.validator);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.start, this.end, this.openAt, Integer.valueOf(this.firstDayOfWeek), this.validator});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the parcel layout. Any reader must read the four parcelables first,
        // then the int.
        parcel.writeParcelable(this.start, 0);
        parcel.writeParcelable(this.end, 0);
        parcel.writeParcelable(this.openAt, 0);
        parcel.writeParcelable(this.validator, 0);
        parcel.writeInt(this.firstDayOfWeek);
    }
}
