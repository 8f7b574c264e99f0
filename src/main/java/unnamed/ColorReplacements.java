package unnamed;

import java.util.HashMap;

/** The colour replacements the resource hook applies, by the name of the colour they replace. */
public final class ColorReplacements {
    public static final HashMap replacements = new HashMap();
}
