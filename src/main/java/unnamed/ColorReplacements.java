package unnamed;

import java.util.HashMap;

/** A map the settings code reads only to start this class before a setting is read; nothing fills it. */
public final class ColorReplacements {
    public static final HashMap replacements = new HashMap();
}
