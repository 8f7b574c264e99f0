package unnamed;

import java.util.Locale;

/**
 * The kinds of error a report carries, each with the code that stands for it in file names: its
 * name in lower case. FALLBACK is the kind of payloads that aren't error events.
 */
public enum Device {
    JVM,
    NATIVE,
    FALLBACK;

    public final String code = name().toLowerCase(Locale.ROOT);
}
