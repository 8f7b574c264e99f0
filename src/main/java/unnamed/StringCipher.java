package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for the hidden-string table: the table that turns a key into a string is not part of the project, so
 * decode gives the key's own decimal digits and nothing else. Also the base of the query objects (MessageEncoder),
 * the shared class-finder engine and small language helpers.
 */
public class StringCipher {
    /** The class-finder engine shared by the hook tasks; null until a task builds one. */
    public static ApiEngine apiEngine;

    /** Stand-in: the key's decimal digits. */
    public static String decode(long key) {
        return Long.toString(key);
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Closes the resource after a block that threw cause (kept as the primary failure) or completed (cause null). */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    /** The last element of the progression start..end by step (step > 0). */
    public static int progressionLastElement(int start, int end, int step) {
        if (start >= end) return end;
        return end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
    }

    /** Whether byteCount bytes of a from aOffset equal those of b from bOffset. */
    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[aOffset + i] != b[bOffset + i]) return false;
        }
        return true;
    }
}
