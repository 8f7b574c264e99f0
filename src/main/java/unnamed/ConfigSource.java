package unnamed;

import android.os.Build;

/**
 * The device's build details, read from Build: fingerprint, supported ABIs, API level (version),
 * tags and brand (label).
 */
public final class ConfigSource {
    public final String fingerprint = Build.FINGERPRINT;
    public final String[] abis = Build.SUPPORTED_ABIS;
    public final Integer version = Build.VERSION.SDK_INT;
    public final String tag = Build.TAGS;
    public final String label = Build.BRAND;
}
