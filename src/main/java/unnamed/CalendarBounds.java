package unnamed;

import java.util.Calendar;

public final class CalendarBounds {
    public static final int UNSET = 0;
    public Long selection;

    static {
        // Builds month bounds for 1900 month 0 and 2100 month 11. Both resulting times are
        // discarded.
        CalendarMonth startMonth = CalendarMonth.create(1900, 0);
        Calendar startCalendar = CalendarHelper.getCalendar(null);
        startCalendar.setTimeInMillis(startMonth.timeInMillis);
        CalendarHelper.getDayCopy(startCalendar).getTimeInMillis();
        CalendarMonth endMonth = CalendarMonth.create(2100, 11);
        Calendar endCalendar = CalendarHelper.getCalendar(null);
        endCalendar.setTimeInMillis(endMonth.timeInMillis);
        CalendarHelper.getDayCopy(endCalendar).getTimeInMillis();
    }
}
