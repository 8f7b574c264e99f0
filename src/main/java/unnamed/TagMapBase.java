package unnamed;

import java.util.HashMap;

/**
 * Tags by their keys.
 */
public class TagMapBase {
    public final HashMap tags = new HashMap();
}
