package unnamed;

/**
 * Sparse array with long keys, of the collection library.
 */
public class LongKeyArray extends androidx.collection.LongSparseArray {
}
