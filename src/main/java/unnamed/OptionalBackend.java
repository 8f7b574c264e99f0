package unnamed;

public abstract class OptionalBackend {
    public static final boolean AVAILABLE;
    public static SqlDateAdapter.Factory primaryProvider;
    public static SqlTimeAdapter.Factory secondaryProvider;
    public static TimestampAdapterFactory fallbackProvider;

    // The adapters are only set when the optional class can be loaded.
    static {
        boolean bl;
        try {
            Class.forName(StringCipher.decode(-2309862095089743748L));
            bl = true;
        } catch (ClassNotFoundException classNotFoundException) {
            bl = false;
        }
        AVAILABLE = bl;
        if (bl) {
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
