package unnamed;

import java.util.Arrays;

/**
 * Map held in one array of key/value pairs (key at 2i, value at 2i+1) in insertion order; only
 * the first size pairs are live.
 */
public class CompactMap {
    public Object[] array;
    public int size;

    public CompactMap(int capacity) {
        this.array = new Object[capacity * 2];
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (StringCipher.areEqual(key, array[2 * i])) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index < 0 ? null : array[2 * index + 1];
    }

    // Returns the value the key held before, or null.
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (2 * size == array.length) {
            array = Arrays.copyOf(array, Math.max(8, 4 * size));
        }
        array[2 * size] = key;
        array[2 * size + 1] = value;
        size++;
        return null;
    }

    public Object keyAt(int index) {
        return array[2 * index];
    }

    public Object valueAt(int index) {
        return array[2 * index + 1];
    }

    public Object setValueAt(int index, Object value) {
        Object old = array[2 * index + 1];
        array[2 * index + 1] = value;
        return old;
    }

    // Removes the pair at index; the later pairs move down by one. Returns the removed value.
    public Object removeAt(int index) {
        Object old = array[2 * index + 1];
        System.arraycopy(array, 2 * index + 2, array, 2 * index, 2 * (size - index - 1));
        size--;
        array[2 * size] = null;
        array[2 * size + 1] = null;
        return old;
    }
}
