package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * UTC calendars for the date picker.
 */
public abstract class CalendarHelper {

    /**
     * A UTC calendar at the time of the given one, or at time 0 when it is null.
     */
    public static Calendar getCalendar(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }

    /**
     * A UTC copy of the calendar's day, at midnight.
     */
    public static Calendar getDayCopy(Calendar source) {
        Calendar day = getCalendar(source);
        Calendar calendar = getCalendar(null);
        calendar.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }
}
