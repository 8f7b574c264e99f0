package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Record support as the runtime allows it (zb0 where records exist, ReflectionFallback elsewhere),
 * and small checks shared by other parts.
 */
public abstract class Checks {
    /** Whether cls is a record. */
    public abstract boolean isSupported(Class cls);

    /** The accessor method of the record component that field backs. */
    public abstract Method getGetterMethod(Class entityClass, Field field);

    /** The canonical constructor, taking every component in order. */
    public abstract Constructor getComponentConstructor(Class entityClass);

    /** The component names, in the canonical constructor's order. */
    public abstract String[] getComponentNames(Class entityClass);

    /** Whitespace by Character.isWhitespace or a Unicode space character (no-break space included). */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Throws IndexOutOfBoundsException when an end index lies past size. */
    public static void checkPositionIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(toIndex + " > " + size);
        }
    }
}
