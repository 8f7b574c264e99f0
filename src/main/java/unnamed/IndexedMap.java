package unnamed;

/**
 * Array map of the collection library.
 */
public class IndexedMap extends androidx.collection.SimpleArrayMap {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
