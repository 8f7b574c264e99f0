package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import org.junit.Test;

public class Iso8601UtilsTest {
    @Test
    public void parsesDigitsOnlyDate() {
        ParsePosition position = new ParsePosition(2);
        assertEquals(new GregorianCalendar(2024, 2, 15).getTime(), Iso8601Utils.parseIso8601("at20240315", position));
        assertEquals(10, position.getIndex());
    }

    @Test
    public void parsesTimeWithFractionInUtc() {
        GregorianCalendar expected = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        expected.clear();
        expected.set(2024, 2, 15, 10, 20, 59);
        expected.set(GregorianCalendar.MILLISECOND, 250);
        ParsePosition position = new ParsePosition(0);
        assertEquals(expected.getTime(), Iso8601Utils.parseIso8601("2024-03-15T10:20:60.25Z", position));
        assertEquals(23, position.getIndex());
    }

    @Test
    public void reportsBadDateAtUnchangedPosition() {
        for (String bad : new String[]{"xx2024-1x-15", "xx20241301", "xx2024-13-01T00:00Z", "xx2024-03-15T10:20", "xx2024-03-15T10:20:30.Z"}) {
            ParsePosition position = new ParsePosition(2);
            try {
                Iso8601Utils.parseIso8601(bad, position);
                fail(bad);
            } catch (Exception e) {
                assertEquals(ParseException.class, e.getClass());
                assertEquals(2, ((ParseException) e).getErrorOffset());
                assertEquals(2, position.getIndex());
            }
        }
    }
}
