/*
 * Wraps a MetadataStore and reports changes to the observers held by ObserverBase. addMetadata
 * stores a whole section first and then sends one MetadataChangedEvent per key. Each event carries
 * the value read back from the store. Equality compares the wrapped stores, and hashCode uses the
 * store's metadata map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MetadataChangeNotifier extends ObserverBase {
    public final MetadataStore store;

    public MetadataChangeNotifier(MetadataStore store) {
        super();
        this.store = store;
    }

    public final void addMetadata(String section, Map values) {
        MetadataStore store = this.store;
        // The section is stored before any event is built, so each event reads the value as the
        // store now holds it rather than the raw entry from values.
        store.addSection(section, values);
        for (Map.Entry e : (Set<Map.Entry>) values.entrySet()) {
            // The observer set is checked for each entry, and with no observers the entry is
            // skipped without building an event.
            if (this.getObservers().isEmpty()) {
                continue;
            }
            String key = (String) e.getKey();
            Map sectionValues = (Map) store.metadata.get(section);
            // If the section is missing from the store, the event carries null.
            Object value = sectionValues == null ? null : sectionValues.get(key);
            MetadataChangedEvent event = new MetadataChangedEvent(value);
            Iterator<ChangeObserver> iterator = this.getObservers().iterator();
            while (iterator.hasNext()) {
                iterator.next().onChange(event);
            }
        }
    }

    /**
     * A non-null section is removed from the store. A null and a non-null section both send one
     * MetadataClearedEvent to each observer, and nothing is sent when there are none.
     */
    public final void clearMetadata(String section) {
        if (section == null) {
            if (!this.getObservers().isEmpty()) {
                MetadataClearedEvent event = new MetadataClearedEvent();
                Iterator<ChangeObserver> iterator = this.getObservers().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onChange(event);
                }
            }
        } else {
            this.store.metadata.remove(section);
            if (!this.getObservers().isEmpty()) {
                MetadataClearedEvent event = new MetadataClearedEvent();
                Iterator<ChangeObserver> iterator = this.getObservers().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onChange(event);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof MetadataChangeNotifier
                    && (StringCipher.areEqual(this.store, ((MetadataChangeNotifier) other).store));
        }
    }

    @Override
    public final int hashCode() {
        return this.store.metadata.hashCode();
    }

    @Override
    public final String toString() {
        return StringCipher.decode(-2306868017553127300L) + this.store + ")";
    }
}
