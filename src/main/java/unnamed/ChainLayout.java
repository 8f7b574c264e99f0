package unnamed;

/**
 * Shared lookup tables and the sorted-hash search of HashArraySet; as an instance, a source of
 * views that looks them up elsewhere (DialogViewHolder).
 */
public abstract class ChainLayout implements ViewProvider {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    /**
     * Index of key in the set, whose hashes are sorted: a binary search for the hash, then a walk
     * over the entries with that hash. When the key is missing it returns ~index, the index being
     * the end of the run of equal hashes, where add inserts it.
     */
    public static int indexOf(HashArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return ~0;
        }
        int[] hashes = set.hashes;
        int low = 0;
        int high = size - 1;
        int index = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (hashes[mid] < hash) {
                low = mid + 1;
            } else if (hashes[mid] > hash) {
                high = mid - 1;
            } else {
                index = mid;
                break;
            }
        }
        if (index < 0) {
            return ~low;
        }
        int end = index;
        for (; end < size && hashes[end] == hash; end++) {
            if (StringCipher.areEqual(key, set.values[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (StringCipher.areEqual(key, set.values[i])) {
                return i;
            }
        }
        return ~end;
    }

    public ChainLayout(int kind) {
    }
}
