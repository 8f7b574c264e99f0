package unnamed;

/**
 * Binding of java.sql types, offered by OptionalBackend only where the runtime has them.
 */
public final class SqlDateAdapter {
    public static final Factory FACTORY = new Factory();

    private SqlDateAdapter() {
    }

    /** The provider OptionalBackend hands on. */
    public static final class Factory {
    }
}
