package unnamed;

/**
 * Binding of java.sql types, offered by OptionalBackend only where the runtime has them.
 */
public final class SqlTimeAdapter {
    public static final Factory FACTORY = new Factory();

    private SqlTimeAdapter() {
    }

    /** The provider OptionalBackend hands on. */
    public static final class Factory {
    }
}
