/*
 * Holds the device state captured with one event in fields set once by the constructor. The
 * Boolean and Long fields are boxed, so unlike primitives they can hold null.
 */
package unnamed;

import java.util.Date;
import java.util.Map;

/**
 * The device part of an event, with the state at its time.
 */
public final class KeyedEvent {
    public final ConfigSource info;
    public final Boolean charging;
    public final String networkName;
    public final String locale;
    public final Long storageAvailable;
    public final Map data;
    public final Long gcAvailable;
    public final Long systemAvailable;
    public final String orientation;
    public final Date time;

    /**
     * Stores each argument as given, in the same order as the fields. data keeps the caller's map
     * itself rather than a copy, so later changes to that map show through.
     */
    public KeyedEvent(ConfigSource info, Boolean charging, String networkName, String locale, Long storageAvailable, Map data, Long gcAvailable, Long systemAvailable, String orientation, Date time) {
        this.info = info;
        this.charging = charging;
        this.networkName = networkName;
        this.locale = locale;
        this.storageAvailable = storageAvailable;
        this.data = data;
        this.gcAvailable = gcAvailable;
        this.systemAvailable = systemAvailable;
        this.orientation = orientation;
        this.time = time;
    }
}
