package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ArrayUtils extends Checks {
    /**
     * srcEnd is exclusive and the length is srcEnd - srcStart. For example, srcStart 2 and srcEnd
     * 5 copy 3 ints. If srcEnd is below srcStart, arraycopy throws IndexOutOfBoundsException.
     */
    public static void copyInts(int destPos, int srcStart, int srcEnd, int[] src, int[] dest) {
        System.arraycopy(src, srcStart, dest, destPos, srcEnd - srcStart);
    }

    public static void copyObjects(Object[] src, Object[] dest, int destPos, int srcStart, int srcEnd) {
        System.arraycopy(src, srcStart, dest, destPos, srcEnd - srcStart);
    }

    /**
     * Always writes from dest index 0, so dest must hold srcEnd - srcStart bytes.
     */
    public static void copyBytes(byte[] src, byte[] dest, int srcStart, int srcEnd) {
        System.arraycopy(src, srcStart, dest, 0, srcEnd - srcStart);
    }

    // Bits of the mask select defaults: 2 -> destPos 0, 4 -> srcStart 0, 8 -> srcEnd = src.length.
    public static void copyObjectsWithDefaults(Object[] src, Object[] dest, int destPos, int srcStart, int srcEnd, int mask) {
        if ((mask & 2) != 0) destPos = 0;
        if ((mask & 4) != 0) srcStart = 0;
        // src.length is read only when bit 8 is set. Bit 1 of the mask is never read.
        if ((mask & 8) != 0) srcEnd = src.length;
        System.arraycopy(src, srcStart, dest, destPos, srcEnd - srcStart);
    }

    /**
     * Returns a new list, which is empty when every element is null. A null array throws.
     */
    public static ArrayList filterNonNull(Object[] input) {
        ArrayList result = new ArrayList();
        for (Object element : input) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * An empty array throws NoSuchElementException instead of returning null.
     */
    public static Object firstElement(Object[] array) {
        if (array.length != 0) {
            return array[0];
        } else {
            throw new NoSuchElementException(StringCipher.decode(-2305946231672059780L));
        }
    }

    /**
     * A separator goes only before the second and later elements, so 3 elements get 2 separators.
     * Any Throwable, checked ones included, leaves unchanged through rethrow.
     */
    public static String joinToString(Object[] elements, String separator, Function transform) {
        try {
            String prefix = StringCipher.decode(-2306074732798588804L);
            String postfix = StringCipher.decode(-2306074737093556100L);
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) prefix);
            int count = 0;
            for (Object element : elements) {
                ++count;
                if (count > 1) {
                    sb.append((CharSequence) separator);
                }
                Checks.appendTo(sb, element, transform);
            }
            sb.append((CharSequence) postfix);
            return sb.toString();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Exactly one element is required. An empty array throws NoSuchElementException, and more than
     * one throws IllegalArgumentException.
     */
    public static char singleChar(char[] array) {
        switch (array.length) {
            case 0:
                throw new NoSuchElementException(StringCipher.decode(-2305962518188046212L));
            case 1:
                return array[0];
            default:
                throw new IllegalArgumentException(StringCipher.decode(-2305962586907522948L));
        }
    }

    /** A fixed-size list over the array. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
