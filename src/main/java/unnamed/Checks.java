package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Record support as the runtime allows it (RecordReflection where records exist, ReflectionFallback
 * elsewhere), and small checks shared by other parts.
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

    /**
     * Reads the request's cache directives. noCache is set by "only-if-cached": the request may
     * not go to the network, so without a cached response it gets the synthetic 504.
     */
    public static CacheControl parseCacheControl(Headers headers) {
        boolean noCache = false;
        for (int i = 0; i < headers.size(); i++) {
            if (!headers.name(i).equalsIgnoreCase("Cache-Control")) continue;
            for (String directive : headers.value(i).split(",")) {
                if (directive.strip().equalsIgnoreCase("only-if-cached")) noCache = true;
            }
        }
        return new CacheControl(noCache);
    }

    /** The response without its body; null and body-less responses come back unchanged. */
    public static HttpResponse stripBody(HttpResponse response) {
        if (response == null || response.body == null) return response;
        ResponseBuilder builder = response.newBuilder();
        builder.body = null;
        return builder.build();
    }

    /** A response kept as another's cache or network response carries no body or such links. */
    public static void checkSupportResponse(String name, HttpResponse response) {
        if (response == null) return;
        if (response.body != null) throw new IllegalArgumentException(name + ".body != null");
        if (response.networkResponse != null) throw new IllegalArgumentException(name + ".networkResponse != null");
        if (response.cacheResponse != null) throw new IllegalArgumentException(name + ".cacheResponse != null");
    }

    /**
     * Appends the transformed element, or else the element itself: a CharSequence or a Character
     * as it is, anything else by toString (null as "null").
     */
    public static void appendTo(StringBuilder sb, Object element, Function transform) {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append(element.toString());
        }
    }
}
