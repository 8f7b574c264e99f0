package unnamed;

/**
 * The major version of the Java runtime: 8 for "1.8.0_392", 17 for "17.0.9". A runtime whose version
 * has no leading number, as Android's "0", counts as 6.
 */
public final class AndroidVersion {
    public static final int majorVersion = parse(System.getProperty("java.version", ""));

    private AndroidVersion() {
    }

    static int parse(String version) {
        String[] parts = version.split("[._+-]");
        try {
            int major = Integer.parseInt(parts[0]);
            return major == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : (major == 0 ? 6 : major);
        } catch (NumberFormatException e) {
            return 6;
        }
    }
}
