/*
 * Checks ByteString in several ways. Ordering compares bytes as unsigned and puts a prefix first.
 * Searches find the first and last matches and region checks respect length. substring validates
 * its range. Hex output and ASCII lowercasing are checked as well. The file also checks that a URL
 * path string is rebuilt from its segments, and that OptionsBuilder builds what it took while a
 * fixed builder refuses every change.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ByteStringTest {
    private static ByteString of(String text) {
        // ISO-8859-1 maps each char below 256 to exactly one byte, so each test string gives
        // exactly the bytes it spells.
        return new ByteString(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void ordersUnsignedBytesThenShorterFirst() {
        ByteString high = new ByteString(new byte[]{(byte) 0x80});
        ByteString low = new ByteString(new byte[]{0x7f});
        List<ByteString> list = new ArrayList<>(List.of(high, of("abc"), low, of("ab")));
        Collections.sort(list);

        // As unsigned values, 0x7f and 0x80 are 127 and 128, so low sorts before high even though
        // 0x80 is negative as a Java byte. "ab" sorts before "abc" as its prefix.
        assertEquals(List.of(of("ab"), of("abc"), low, high), list);
        assertEquals(0, of("ab").compareTo(of("ab")));
        assertEquals(of("ab").hashCode(), of("ab").hashCode());
    }

    @Test
    public void findsFirstAndLastOccurrences() {
        ByteString text = of("abcabc");

        assertEquals(1, ByteString.indexOf(text, of("bc")));
        assertEquals(4, ByteString.lastIndexOf(text, of("bc")));
        // Starting at 2 skips the match at 1 and finds the one at 4; a negative start behaves like
        // 0.
        assertEquals(4, text.indexOfBytes(2, of("bc").data));
        assertEquals(0, text.indexOfBytes(-5, of("ab").data));
        // A pattern longer than the text is never found.
        assertEquals(-1, text.indexOfBytes(0, of("abcabcd").data));
        assertEquals(-1, ByteString.lastIndexOf(text, of("x")));
        assertTrue(text.regionMatches(3, of("abc"), 3));
        // From offset 4 only "bc" remains, fewer than the 3 bytes compared, so the region does not
        // match.
        assertFalse(text.regionMatches(4, of("abc"), 3));
    }

    @Test
    public void substringChecksItsRange() {
        ByteString text = of("abcdef");

        assertEquals(of("cde"), text.substring(2, 5));
        assertEquals(of("def"), ByteString.substring(text, 3, 0, 2));
        assertEquals(of("ab"), ByteString.substring(text, 4, 2, 1));
        // A substring over the full range returns the same instance.
        assertSame(text, text.substring(0, 6));
        assertThrows(IllegalArgumentException.class, () -> text.substring(-1, 2));
        assertThrows(IllegalArgumentException.class, () -> text.substring(0, 7));
        // A negative begin, an end past the length and a begin after the end each throw.
        assertThrows(IllegalArgumentException.class, () -> text.substring(4, 3));
    }

    @Test
    public void hexAndLowercase() {
        // Each byte becomes two lowercase hex digits, and 0xff prints as "ff" with no sign
        // extension.
        assertEquals("003cff", new ByteString(new byte[]{0, 0x3c, (byte) 0xff}).hex());
        ByteString lower = of("abc-1");
        assertSame(lower, lower.toAsciiLowercase());
        assertEquals(of("mixed\u00c9"), of("MiXeD\u00c9").toAsciiLowercase());
    }

    @Test
    public void urlStringIsReadBackAsAPath() {
        // written and read as UTF-8, without normalising: only empty and "." segments go
        assertEquals("/a/\u00e9/../b", ObjectFactory.parseUrlString("/a//./\u00e9/../b/").toString());
    }

    @Test
    public void optionsBuilderBuildsWhatItTookAndAFixedOneRefusesChanges() {
        OptionsBuilder builder = new OptionsBuilder();
        builder.includeAll(new IncludeOption("a"), new IncludeOption("b"));
        builder.excludeAll(new ExcludeOption("c"));
        builder.setFlag();
        Options options = builder.build();
        assertTrue(options.mutable && options.flag);
        assertArrayEquals(new String[] {"a", "b"}, options.includes);
        assertArrayEquals(new String[] {"c"}, options.excludes);
        assertThrows(IllegalArgumentException.class, () -> builder.setExcludes());

        // A builder made with 0 rejects setFlag and includeAll alike.
        OptionsBuilder fixed = new OptionsBuilder(0);
        assertThrows(IllegalArgumentException.class, fixed::setFlag);
        assertThrows(IllegalArgumentException.class, () -> fixed.includeAll(new IncludeOption("a")));
        assertFalse(Options.DEFAULT.mutable);
    }
}
