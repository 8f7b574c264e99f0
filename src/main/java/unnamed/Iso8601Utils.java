package unnamed;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Parses ISO 8601 dates and times in basic or extended form. Every failure is reported as a
 * ParseException.
 */
public abstract class Iso8601Utils {
   public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone(StringCipher.decode(-2309856210984548228L));

   public static boolean matchesChar(String text, int index, char expected) {
      return index < text.length() && text.charAt(index) == expected;
   }

   /**
    * Dashes and colons are optional. On success the position moves past the parsed text; on
    * failure it stays where it was.
    */
   public static Date parseIso8601(String text, ParsePosition position) {
      try {
         int index = position.getIndex();
         int monthStart = index + 4;
         int year = parseDigits(index, monthStart, text);
         if (matchesChar(text, monthStart, '-')) {
            monthStart = index + 5;
         }

         int dayStart = monthStart + 2;
         int month = parseDigits(monthStart, dayStart, text);
         if (matchesChar(text, dayStart, '-')) {
            dayStart = monthStart + 3;
         }

         int offset = dayStart + 2;
         int day = parseDigits(dayStart, offset, text);
         boolean hasTime = matchesChar(text, offset, 'T');
         // A date-only value must end right after the day. It is then read in the default time
         // zone, not DEFAULT_TIME_ZONE.
         if (!hasTime && text.length() <= offset) {
            // Calendar months are zero-based.
            Calendar calendar = new GregorianCalendar(year, month - 1, day);
            calendar.setLenient(false);
            Date date = calendar.getTime();
            position.setIndex(offset);
            return date;
         }

         int hour;
         int minutes;
         int seconds;
         int millis;
         if (hasTime) {
            int minutesStart = dayStart + 5;
            // The hour starts three characters after the day, which skips the 'T'.
            hour = parseDigits(dayStart + 3, minutesStart, text);
            if (matchesChar(text, minutesStart, ':')) {
               minutesStart = dayStart + 6;
            }

            int secondsStart = minutesStart + 2;
            minutes = parseDigits(minutesStart, secondsStart, text);
            if (matchesChar(text, secondsStart, ':')) {
               secondsStart = minutesStart + 3;
            }

            char next;
            // Seconds are optional; a zone character right after the minutes leaves seconds and
            // millis at 0.
            if (text.length() > secondsStart && (next = text.charAt(secondsStart)) != 'Z' && next != '+' && next != '-') {
               offset = secondsStart + 2;
               seconds = parseDigits(secondsStart, offset, text);
               // Leap seconds are clamped to 59.
               if (seconds > 59 && seconds < 63) {
                  seconds = 59;
               }

               if (matchesChar(text, offset, '.')) {
                  // If '.' has no digit after it, fractionEnd falls before fractionStart, and
                  // parseDigits throws, which is reported as a ParseException.
                  int fractionStart = secondsStart + 3;
                  offset = secondsStart + 4;
                  while (true) {
                     if (offset >= text.length()) {
                        offset = text.length();
                        break;
                     }

                     char digit = text.charAt(offset);
                     if (digit < '0' || digit > '9') {
                        break;
                     }

                     ++offset;
                  }

                  // Only the first three fraction digits count as milliseconds.
                  int fractionEnd = Math.min(offset, secondsStart + 6);
                  millis = parseDigits(fractionStart, fractionEnd, text);
                  // Scaling: ".5" gives 500 ms, ".25" gives 250 ms, three digits are kept as they
                  // are, and any further digits are skipped.
                  int fractionLength = fractionEnd - fractionStart;
                  if (fractionLength != 1) {
                     if (fractionLength == 2) {
                        millis *= 10;
                     }
                  } else {
                     millis *= 100;
                  }
               } else {
                  millis = 0;
               }
            } else {
               offset = secondsStart;
               millis = 0;
               seconds = 0;
            }
         } else {
            hour = 0;
            minutes = 0;
            millis = 0;
            seconds = 0;
         }

         // Except for a date-only value, a zone designator is required.
         if (text.length() <= offset) {
            throw new IllegalArgumentException(StringCipher.decode(-2309855343401154436L));
         }

         char zoneChar = text.charAt(offset);
         TimeZone zone = DEFAULT_TIME_ZONE;
         int end;
         if (zoneChar == 'Z') {
            end = offset + 1;
         } else {
            if (zoneChar != '+' && zoneChar != '-') {
               throw new IndexOutOfBoundsException(StringCipher.decode(-2309855777192851332L) + zoneChar
                     + StringCipher.decode(-2309855906041870212L));
            }

            String zoneOffset = text.substring(offset);
            // Offsets shorter than five characters get a fixed suffix appended before the lookup.
            if (zoneOffset.length() < 5) {
               zoneOffset = zoneOffset + StringCipher.decode(-2309855442185402244L);
            }

            end = offset + zoneOffset.length();
            // TimeZone.getTimeZone falls back to GMT for an ID it cannot parse, so a different
            // resulting ID means the offset is rejected.
            if (!zoneOffset.equals(StringCipher.decode(-2309855455070304132L)) && !zoneOffset.equals(StringCipher.decode(-2309855480840107908L))) {
               String zoneId = StringCipher.decode(-2309855510904878980L) + zoneOffset;
               zone = TimeZone.getTimeZone(zoneId);
               String actualId = zone.getID();
               if (!actualId.equals(zoneId) && !actualId.replace(StringCipher.decode(-2309855528084748164L),
                     StringCipher.decode(-2309855536674682756L)).equals(zoneId)) {
                  throw new IndexOutOfBoundsException(StringCipher.decode(-2309855540969650052L) + zoneId
                        + StringCipher.decode(-2309855686998538116L) + zone.getID());
               }
            }
         }

         Calendar calendar = new GregorianCalendar(zone);
         // Not lenient, so out-of-range fields such as month 13 fail in getTime with
         // IllegalArgumentException, which is caught below.
         calendar.setLenient(false);
         // Calendar field numbers: 1 year, 2 month, 5 day of month, 11 hour of day, 12 minute, 13
         // second, 14 millisecond.
         calendar.set(1, year);
         calendar.set(2, month - 1);
         calendar.set(5, day);
         calendar.set(11, hour);
         calendar.set(12, minutes);
         calendar.set(13, seconds);
         calendar.set(14, millis);
         Date date = calendar.getTime();
         position.setIndex(end);
         return date;
      } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
         // NumberFormatException is an IllegalArgumentException, so bad digits land here too. The
         // error offset is the unchanged start position.
         String quotedString = text == null ? null : "\"" + text + "\"";
         String message = e.getMessage();
         String detail = message == null || message.isEmpty()
               ? DecodedText.appendSuffixAndBuild(-2309855923221739396L,
                     new StringBuilder().append(StringCipher.decode(-2309855914631804804L)).append(e.getClass().getName()))
               : message;
         StringBuilder builder = new StringBuilder();
         DecodedText.appendPrefixAndValue(-2309855931811673988L, builder, quotedString);
         ParseException exception = new ParseException(DecodedText.appendSeparatorAndBuild(-2309856030595921796L, builder, detail), position.getIndex());
         exception.initCause(e);
         throw sneakyThrow(exception);
      }
   }

   /**
    * Reads the digits in [start, end). Any Unicode decimal digit counts, and an empty range gives
    * 0.
    */
   public static int parseDigits(int start, int end, String text) {
      if (start < 0 || end > text.length() || start > end) {
         throw new NumberFormatException(text);
      }

      int index;
      int result;
      if (start < end) {
         index = start + 1;
         int digit = Character.digit(text.charAt(start), 10);
         if (digit < 0) {
            throw new NumberFormatException(StringCipher.decode(-2309856047775790980L) + text.substring(start, end));
         }

         result = -digit;
      } else {
         result = 0;
         index = start;
      }

      // Accumulated as a negative number, as in Integer.parseInt.
      while (index < end) {
         int next = index + 1;
         int digit = Character.digit(text.charAt(index), 10);
         if (digit < 0) {
            throw new NumberFormatException(StringCipher.decode(-2309856120790235012L) + text.substring(start, end));
         }

         result = result * 10 - digit;
         index = next;
      }

      return -result;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
