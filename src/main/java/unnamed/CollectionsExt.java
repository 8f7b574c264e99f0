/*
 * A Collection answers by its own contains; any other iterable is walked, comparing each element
 * through StringCipher.areEqual.
 */
package unnamed;

public final class CollectionsExt {
    public static boolean contains(Iterable elements, Object element) {
        if (elements instanceof java.util.Collection) {
            return ((java.util.Collection) elements).contains(element);
        }
        for (Object candidate : elements) {
            if (StringCipher.areEqual(candidate, element)) {
                return true;
            }
        }
        return false;
    }
}
