package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * The shared empty map, which can't be changed.
 */
public final class EmptyImmutableMap extends AbstractMap {
    public static final EmptyImmutableMap EMPTY = new EmptyImmutableMap();

    @Override
    public Set entrySet() {
        return EmptyImmutableSet.EMPTY;
    }
}
