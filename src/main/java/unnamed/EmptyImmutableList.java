package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty, unmodifiable list.
 */
public abstract class EmptyImmutableList {
    public static final List EMPTY = Collections.emptyList();
}
