package unnamed;

public abstract class Checks {
    // toIndex may equal size (an exclusive end), but not exceed it.
    public static void checkPositionIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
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
