package unnamed;

/**
 * Binding of java.sql.Timestamp, offered by OptionalBackend only where the runtime has it.
 */
public final class TimestampAdapter {
    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();

    private TimestampAdapter() {
    }
}
