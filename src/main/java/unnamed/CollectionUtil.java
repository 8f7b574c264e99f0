package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * List, format and charset helpers, and shared values of the HTTP client pieces.
 */
public abstract class CollectionUtil {
    public static final Headers emptyHeaders = new Headers(new String[0]);
    /** The start of the client's thread names: this package's name. */
    public static final String namePrefix = CollectionUtil.class.getName().substring(0, CollectionUtil.class.getName().lastIndexOf('.'));

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static List immutableListOf(Object[] elements) {
        return Collections.unmodifiableList(new ArrayList(Arrays.asList(elements)));
    }

    public static List toImmutableList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /**
     * Consumes a byte order mark at the start of source and returns its charset; without one,
     * returns defaultCharset and consumes nothing.
     */
    public static Charset readBomAsCharset(BufferedSource source, Charset defaultCharset) throws IOException {
        if (source.startsWith((byte) 0xef, (byte) 0xbb, (byte) 0xbf)) {
            source.skip(3);
            return StandardCharsets.UTF_8;
        }
        if (source.startsWith((byte) 0, (byte) 0, (byte) 0xfe, (byte) 0xff)) {
            source.skip(4);
            return Charset.forName("UTF-32BE");
        }
        if (source.startsWith((byte) 0xff, (byte) 0xfe, (byte) 0, (byte) 0)) {
            source.skip(4);
            return Charset.forName("UTF-32LE");
        }
        if (source.startsWith((byte) 0xfe, (byte) 0xff)) {
            source.skip(2);
            return StandardCharsets.UTF_16BE;
        }
        if (source.startsWith((byte) 0xff, (byte) 0xfe)) {
            source.skip(2);
            return StandardCharsets.UTF_16LE;
        }
        return defaultCharset;
    }
}
