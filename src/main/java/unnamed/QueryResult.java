package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/** What a class-finder query found, in the engine's order. */
public class QueryResult extends ArrayList {
    /** The one item found; fails when the query found none or more than one. */
    public final Object single() {
        if (size() != 1) throw new NoSuchElementException("found " + size());
        return get(0);
    }
}
