package unnamed;

/**
 * Shared values of the HTTP client pieces.
 */
public final class CollectionUtil {
    public static final Headers emptyHeaders = new Headers(new String[0]);
    /** The start of the client's thread names: this package's name. */
    public static final String namePrefix = CollectionUtil.class.getName().substring(0, CollectionUtil.class.getName().lastIndexOf('.'));
}
