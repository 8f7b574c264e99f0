/*
 * Carries a report's device details in final fields, each set once from its constructor argument
 * with no checks; the abis array and data map are stored as given, not copied.
 */
package unnamed;

import java.util.Map;

/**
 * The device part of a report.
 */
public class ReportPayload {
    public final ConfigSource info;
    public final String[] abis;
    /**
     * Boxed Boolean and Long, so these two can also hold null.
     */
    public final Boolean charging;
    public final String networkName;
    public final String locale;
    public final Long storageAvailable;
    public final Map data;

    public ReportPayload(ConfigSource info, String[] abis, Boolean charging, String networkName, String locale, Long storageAvailable, Map data) {
        this.info = info;
        this.abis = abis;
        this.charging = charging;
        this.networkName = networkName;
        this.locale = locale;
        this.storageAvailable = storageAvailable;
        this.data = data;
    }
}
