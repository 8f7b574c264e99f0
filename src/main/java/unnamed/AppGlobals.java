package unnamed;

/**
 * Process-wide values of the module.
 */
public final class AppGlobals {
    private AppGlobals() {
    }

    /** The anchor of the troubleshooting guide's entry for id, added to error messages. */
    public static String troubleshootingUrl(String id) {
        return "#" + id;
    }
}
