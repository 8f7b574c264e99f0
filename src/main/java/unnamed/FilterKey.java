/*
 * Value key made of a set of entries and an optional owner, and compared by both. EMPTY_KEY has an
 * empty set and no owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class FilterKey {
    public static final FilterKey EMPTY_KEY = new FilterKey(CollectionFormatter.toSet(new ArrayList()), null);
    public final Set entries;
    public final AppGlobals owner;

    public FilterKey(Set entries, AppGlobals owner) {
        this.entries = entries;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FilterKey)) {
            return false;
        }
        FilterKey other = (FilterKey) obj;
        if (!StringCipher.areEqual(other.entries, this.entries) || !StringCipher.areEqual(other.owner, this.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null owner adds 0. For example, entries hashing to 3 give (3+1517)*41 = 62320.
        int hashCode = this.entries.hashCode() + 1517;
        return (hashCode * 41) + (this.owner != null ? this.owner.hashCode() : 0);
    }
}
