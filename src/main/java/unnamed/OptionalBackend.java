/*
 * Probes once, at class load, whether a class named by a decoded string can be found, and records
 * the answer in AVAILABLE. The three provider fields then hold the SQL date, time and timestamp
 * adapter factories, or all null, so callers must check AVAILABLE first.
 */
package unnamed;

public abstract class OptionalBackend {
    public static final boolean AVAILABLE;
    public static SqlDateAdapter.Factory primaryProvider;
    public static SqlTimeAdapter.Factory secondaryProvider;
    public static TimestampAdapterFactory fallbackProvider;

    // The adapters are only set when the optional class can be loaded.
    static {
        boolean available;
        try {
            // Class.forName also initializes the class when found.
            Class.forName(StringCipher.decode(-2309862095089743748L));
            available = true;
        } catch (ClassNotFoundException classNotFoundException) {
            available = false;
        }
        AVAILABLE = available;
        if (available) {
            primaryProvider = SqlDateAdapter.FACTORY;
            secondaryProvider = SqlTimeAdapter.FACTORY;
            fallbackProvider = TimestampAdapter.FACTORY;
        } else {
            primaryProvider = null;
            secondaryProvider = null;
            fallbackProvider = null;
        }
    }
}
