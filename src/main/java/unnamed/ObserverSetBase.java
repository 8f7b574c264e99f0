/*
 * Gives subclasses an observers set backed by LinkedHashSet, which ignores duplicate entries and
 * keeps insertion order for iteration.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObserverSetBase extends LogEntry {
    public final LinkedHashSet observers = new LinkedHashSet<>();
}
