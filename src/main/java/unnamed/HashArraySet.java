/*
 * Stores a set in two parallel arrays, hashes and values, whose order is set by where
 * ChainLayout.indexOf reports a match or insertion point. Lookups (add, contains, remove) all go
 * through indexOf, which returns a found index or the bitwise complement of an insertion point.
 * add, addAll and removeAt move entries inside the arrays and grow or shrink them. After moving
 * data they compare size with a saved copy and throw ConcurrentModificationException on a
 * mismatch. equals, hashCode and toString read only the first size slots.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class HashArraySet implements Collection, Set, ReadOnlyMarker {
    /**
     * hashes[i] holds the hashCode of values[i], and null is stored with hash 0; slots from size
     * onward are spare capacity.
     */
    public int[] hashes;
    public Object[] values;
    public int size;

    public HashArraySet() {
        // A new set shares the empty arrays, so its first add has to grow the arrays to 4 slots.
        this.hashes = ModuleBase.emptyInts;
        this.values = ModuleBase.emptyObjects;
    }

    @Override
    public final Object[] toArray() {
        Object[] arr = this.values;
        int count = this.size;
        // Checks that count fits within the array, then copies only the live prefix so spare slots
        // never appear in the result.
        Checks.checkPositionIndex(count, arr.length);
        arr = Arrays.copyOfRange(arr, 0, count);
        return arr;
    }

    @Override
    public final Object[] toArray(Object[] inputArray) {
        int size = this.size;
        // Follows the Collection.toArray contract: a too-small array is replaced by a new one with
        // the same component type, and a larger one gets null just past the last element.
        if (inputArray.length < size) {
            inputArray =
                    (Object[])
                            Array.newInstance(
                                    inputArray.getClass().getComponentType(), size);
        } else if (inputArray.length > size) {
            inputArray[size] = null;
        }
        ArrayUtils.copyObjects(this.values, inputArray, 0, 0, this.size);
        return inputArray;
    }

    /**
     * The caller must pass an index below size. Removing the only remaining entry goes through
     * clear and resets to the shared empty arrays.
     */
    public final Object removeAt(int index) {
        int oldSize = this.size;
        Object[] oldValues = this.values;
        Object removed = oldValues[index];
        if (oldSize <= 1) {
            this.clear();
            return removed;
        } else {
            int newSize = oldSize - 1;
            int[] oldHashes = this.hashes;
            int newCapacity = 8;
            // Shrink the backing arrays when they are mostly empty
            if (oldHashes.length > 8 && oldSize < oldHashes.length / 3) {
                if (oldSize > 8) {
                    newCapacity = oldSize + (oldSize >> 1);
                }
                int[] hashBuffer = new int[newCapacity];
                this.hashes = hashBuffer;
                Object[] objBuffer = new Object[newCapacity];
                this.values = objBuffer;
                // In the new arrays, entries before index keep their positions and entries after
                // it move down one slot, which closes the gap.
                if (index > 0) {
                    System.arraycopy(oldHashes, 0, hashBuffer, 0, index);
                    ArrayUtils.copyObjectsWithDefaults(
                            oldValues, objBuffer, 0, 0, index, 6);
                }
                if (index < newSize) {
                    int offset = index + 1;
                    ArrayUtils.copyInts(index, offset, oldSize, oldHashes, this.hashes);
                    ArrayUtils.copyObjects(oldValues, this.values, index, offset, oldSize);
                }
            } else {
                if (index < newSize) {
                    int offset = index + 1;
                    ArrayUtils.copyInts(index, offset, oldSize, oldHashes, oldHashes);
                    Object[] currentValues = this.values;
                    ArrayUtils.copyObjects(currentValues, currentValues, index, offset, oldSize);
                }
                // Nulls the vacated last slot so the array no longer references the removed or
                // shifted value.
                this.values[newSize] = null;
            }
            // A changed size means the set was modified during the copies, so the removal is
            // abandoned with an exception.
            if (oldSize != this.size) {
                throw new ConcurrentModificationException();
            } else {
                this.size = newSize;
                return removed;
            }
        }
    }

    @Override
    public final boolean add(Object element) {
        int oldSize = this.size;
        int indexOf;
        int hash;
        // null is looked up and stored with hash 0, so it can be a member like any other value.
        if (element == null) {
            hash = 0;
            indexOf = ChainLayout.indexOf(this, null, 0);
        } else {
            hash = element.hashCode();
            indexOf = ChainLayout.indexOf(this, element, hash);
        }
        // A non-negative index means the element is already present, so the set stays unchanged.
        if (indexOf >= 0) {
            return false;
        } else {
            // A negative result encodes the insertion point
            int index = ~indexOf;
            int[] oldHashes = this.hashes;
            if (oldSize >= oldHashes.length) {
                // Growth only happens when the arrays are full. Fewer than 4 entries grow to 4
                // slots, 4 to 7 entries grow to 8, and 8 or more grow by half, so 8 becomes 12 and
                // 12 becomes 18.
                int n =
                        oldSize
                                >= 8
                                        ? (oldSize + (oldSize >> 1))
                                        : (oldSize >= 4 ? 8 : 4);
                Object[] oldArray = this.values;
                int[] newHashes = new int[n];
                this.hashes = newHashes;
                this.values = new Object[n];
                if (oldSize != this.size) {
                    throw new ConcurrentModificationException();
                }
                if (newHashes.length != 0) {
                    System.arraycopy(oldHashes, 0, newHashes, 0, oldHashes.length);
                    ArrayUtils.copyObjectsWithDefaults(
                            oldArray, this.values, 0, 0, oldArray.length, 6);
                }
            }
            // Entries from index onward shift up one slot, which opens the gap where the new hash
            // and value go.
            if (index < oldSize) {
                int[] currentHashes = this.hashes;
                ArrayUtils.copyInts(index + 1, index, oldSize, currentHashes, currentHashes);
                Object[] currentValues = this.values;
                ArrayUtils.copyObjects(currentValues, currentValues, index + 1, index, oldSize);
            }
            // Before writing, checks that size is unchanged and that index fits the current
            // arrays, so the hash and value are stored together in one slot.
            if (oldSize == this.size && index < this.hashes.length) {
                this.hashes[index] = hash;
                this.values[index] = element;
                this.size++;
                return true;
            } else {
                throw new ConcurrentModificationException();
            }
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Pre-sizes to the current size plus the incoming count, which over-allocates when
        // incoming elements repeat or are already present. Each element still goes through add, so
        // duplicates are rejected.
        int oldSize = this.size;
        int capacityNeeded = collection.size() + oldSize;
        int sizeBefore = this.size;
        int[] oldHashes = this.hashes;
        if (oldHashes.length < capacityNeeded) {
            Object[] oldValues = this.values;
            this.hashes = new int[capacityNeeded];
            this.values = new Object[capacityNeeded];
            if (sizeBefore > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, sizeBefore);
                ArrayUtils.copyObjectsWithDefaults(
                        oldValues, this.values, 0, 0, this.size, 6);
            }
        }
        if (this.size != sizeBefore) {
            throw new ConcurrentModificationException();
        } else {
            boolean changed = false;
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // changed ends true if any single add inserted an element.
                changed |= this.add(element);
            }
            return changed;
        }
    }

    @Override
    public final void clear() {
        if (this.size != 0) {
            // Dropping to the shared empty arrays releases the old storage, so the next add starts
            // growth again from 4 slots.
            this.hashes = ModuleBase.emptyInts;
            this.values = ModuleBase.emptyObjects;
            this.size = 0;
        }
        if (this.size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object element) {
        // null is searched with hash 0, the same way add stores it.
        if ((element == null ? ChainLayout.indexOf(this, null, 0)
                        : ChainLayout.indexOf(this, element, element.hashCode()))
                >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Follows the Set contract: the sets are equal when the other set has the same size and
        // contains every element. A contains call that throws NullPointerException or
        // ClassCastException makes the result false.
        if (other instanceof Set) {
            if (this.size != ((Set) other).size()) {
                return false;
            }
            try {
                int i = 0;
                int count = this.size;
                while (i < count) {
                    Object element = this.values[i];
                    if (!((Set) other).contains(element)) {
                        return false;
                    }
                    ++i;
                }
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the stored hashes, which matches the Set contract's sum of element hash codes
        // because each slot holds its element's hashCode and null counts as 0. Overflow wraps.
        int sum = 0;
        int[] hashArray = this.hashes;
        int size = this.size;
        int i = 0;
        while (i < size) {
            sum = sum + hashArray[i];
            ++i;
        }
        return sum;
    }

    @Override
    public final boolean isEmpty() {
        if (this.size <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int index;
        if (element == null) {
            index = ChainLayout.indexOf(this, null, 0);
        } else {
            index = ChainLayout.indexOf(this, element, element.hashCode());
        }
        if (index >= 0) {
            // The found index goes to removeAt, so its shifting and shrinking rules apply here
            // too.
            this.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            changed |= this.remove(element);
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean changed = false;
        // Walks from the last index down. removeAt only moves entries after i, so every index not
        // yet visited stays valid, even when the arrays are rebuilt smaller.
        for (int i = this.size - 1; -1 < i; i--) {
            Object element = this.values[i];
            if (!CollectionsExt.contains(collection, element)) {
                this.removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        if (this.isEmpty()) {
            return StringCipher.decode(-2306654291390543748L);
        } else {
            // The initial buffer capacity reserves about 14 characters per element.
            StringBuilder sb = new StringBuilder(this.size * 14);
            sb.append('{');
            int total = this.size;
            for (int i = 0; i < total; i++) {
                if (i > 0) {
                    sb.append(StringCipher.decode(-2306654304275445636L));
                }
                Object element = this.values[i];
                // If the set contains itself, a fixed placeholder is printed instead of calling
                // its own toString, which would recurse without end.
                if (element != this) {
                    sb.append(element);
                } else {
                    sb.append(StringCipher.decode(-2306654317160347524L));
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
