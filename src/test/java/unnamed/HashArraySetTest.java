/*
 * Checks HashArraySet against java.util.HashSet after each step of a seeded run of adds, removes
 * and bulk operations, and checks the array layout the set relies on: each stored hash matches its
 * value, with 0 for null, and the hashes never decrease across the used length. A second test
 * removes through the iterator, and a third iterates over the entries of ArrayCollection, removing
 * one entry and setting the others in place.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import org.junit.Test;

public class HashArraySetTest {
    private static void assertSame(HashSet<Object> expected, HashArraySet set) {
        assertEquals(expected.size(), set.size());
        assertTrue(set.equals(expected));
        assertTrue(expected.equals(set));
        assertEquals(expected.hashCode(), set.hashCode());
        // The loop stops at the size field rather than the array length, since the arrays may have
        // spare slots past the stored elements.
        for (int i = 0; i < set.size; i++) {
            Object value = set.values[i];
            assertEquals(value == null ? 0 : value.hashCode(), set.hashes[i]);
            if (i > 0) {
                assertTrue(set.hashes[i - 1] <= set.hashes[i]);
            }
        }
        // toArray must hold exactly the expected elements, whatever order they come in.
        assertEquals(expected, new HashSet<>(Arrays.asList(set.toArray())));
    }

    @Test
    public void setOperationsKeepHashOrderAndMatchHashSet() {
        // A fixed seed keeps the random pool, and so any failure, the same on every run.
        Random random = new Random(7);
        HashArraySet set = new HashArraySet();
        HashSet<Object> expected = new HashSet<>();
        // "Aa" and "BB" share a hash, so equal hashes with unequal values are covered.
        List<Object> pool = new ArrayList<>(Arrays.asList("Aa", "BB", null, -1, 0));
        // Sixty values from -500 to 499 may repeat, which checks that add returns false for a
        // value already present.
        for (int i = 0; i < 60; i++) {
            pool.add(random.nextInt(1000) - 500);
        }
        for (Object element : pool) {
            assertEquals(expected.add(element), set.add(element));
            assertSame(expected, set);
        }
        assertFalse(set.add("BB"));
        for (Object element : pool.subList(0, 50)) {
            assertEquals(expected.remove(element), set.remove(element));
            // Element 60 lies outside the removed range, so it must stay findable while removals
            // shift the arrays.
            assertTrue(set.contains(pool.get(60)));
            assertSame(expected, set);
        }
        // Indices 40 to 64 mix values already removed with ones still present, so addAll both adds
        // and skips.
        List<Object> other = new ArrayList<>(pool.subList(40, 65));
        assertEquals(expected.addAll(other), set.addAll(other));
        assertSame(expected, set);
        List<Object> keep = pool.subList(45, 60);
        assertEquals(expected.retainAll(keep), set.retainAll(keep));
        assertSame(expected, set);
        assertEquals(expected.removeAll(keep.subList(0, 5)), set.removeAll(keep.subList(0, 5)));
        assertSame(expected, set);
        assertTrue(set.containsAll(expected));
        // Index 0 holds the value with the smallest hash, and removeAt must return that value.
        Object first = set.values[0];
        assertEquals(first, set.removeAt(0));
        expected.remove(first);
        assertSame(expected, set);
        set.clear();
        assertTrue(set.isEmpty());
        // clear must shrink the arrays to length zero, not only reset the size.
        assertEquals(0, set.hashes.length);
    }

    @Test
    public void iteratorRemovesTheElementItReturned() {
        HashArraySet set = new HashArraySet();
        set.addAll(Arrays.asList(1, 2, 3, 4));
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            if (((Integer) iterator.next()) % 2 == 0) {
                iterator.remove();
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(1, 3)), new HashSet<>(Arrays.asList(set.toArray())));
        // Integer hashes equal their values and the arrays are kept in hash order, so the typed
        // array comes back as 1, 3.
        assertArrayEquals(new Integer[] {1, 3}, set.toArray(new Integer[0]));
    }

    @Test
    public void mapEntryIteratorRemovesAndSetsInPlace() {
        ArrayCollection map = new ArrayCollection(0);
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        Iterator iterator = map.entrySet().iterator();
        List<Object> keys = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            keys.add(entry.getKey());
            if (entry.getKey().equals("b")) {
                iterator.remove();
            } else {
                assertTrue(entry.equals(Map.entry(entry.getKey(), entry.getValue())));
                entry.setValue((Integer) entry.getValue() * 10);
            }
        }
        // Removing "b" mid-iteration must not skip "c", so all three keys are visited in order.
        assertEquals(Arrays.asList("a", "b", "c"), keys);
        assertEquals(2, map.size);
        assertEquals(10, map.get("a"));
        // setValue on an iterated entry writes through to the map, so "a" and "c" hold ten times
        // their values.
        assertEquals(30, map.get("c"));
        assertEquals(null, map.get("b"));
    }
}
