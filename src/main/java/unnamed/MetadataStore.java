package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Metadata by section: each section maps keys to values. Adding to a section merges into it.
 */
public final class MetadataStore {
    public final Map metadata = new ConcurrentHashMap();

    public void addSection(String section, Map values) {
        Map sectionValues = (Map) this.metadata.get(section);
        if (sectionValues == null) {
            sectionValues = new ConcurrentHashMap();
            this.metadata.put(section, sectionValues);
        }
        for (Map.Entry e : (java.util.Set<Map.Entry>) values.entrySet()) {
            // A null value removes the key, as the map holds no nulls.
            if (e.getValue() == null) {
                sectionValues.remove(e.getKey());
            } else {
                sectionValues.put(e.getKey(), e.getValue());
            }
        }
    }

    @Override
    public String toString() {
        return this.metadata.toString();
    }
}
