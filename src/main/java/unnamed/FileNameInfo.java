package unnamed;

import java.util.Set;

/**
 * What a stored payload's file name tells: the API key, a UUID, the time, the payload type and the
 * error kinds (Device) it holds.
 */
public final class FileNameInfo {
    public final String apiKey;
    public final String uuid;
    public final long timestamp;
    public final String type;
    public final Set errorTypes;

    public FileNameInfo(String apiKey, String uuid, long timestamp, String type, Set errorTypes) {
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.type = type;
        this.errorTypes = errorTypes;
    }
}
