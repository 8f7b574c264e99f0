package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonIOException;
import com.google.gson.annotations.SerializedName;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Queue;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class JsonBindingTest {
    static class Base {
        final String id = null;
    }

    static class Sample extends Base {
        int count = 7;
        String note = "kept";
        transient String cache = "kept";
        @SerializedName("lang")
        private String language;
        char grade;
        AtomicInteger hits;
        AtomicBoolean on;
    }

    /** The generic types createAdapter tells apart, as fields declare them. */
    static class Kinds {
        EnumSet<FilterResult> results;
        EnumMap<FilterResult, String> byResult;
        EnumSet raw;
        Map<Integer, String> byNumber;
        Map<String, String> byName;
    }

    static class Counted {
        final int value;

        private Counted() {
            value = 1;
        }
    }

    static class NoDefault {
        final int value;

        NoDefault(int value) {
            this.value = value;
        }
    }

    abstract static class Shape {
    }

    private static Object make(Type type) {
        return new ObjectFactory(0).createAdapter(new TypeToken(type)).get();
    }

    private static Type kind(String field) throws Exception {
        return Kinds.class.getDeclaredField(field).getGenericType();
    }

    private static String failure(Type type) {
        try {
            make(type);
        } catch (JsonIOException e) {
            return e.getMessage();
        }
        throw new AssertionError(type);
    }

    @Test
    public void createAdapterPicksEachBranchsSupplier() throws Exception {
        // enum collections take their element type from the full type
        assertEquals(EnumSet.allOf(FilterResult.class), EnumSet.complementOf((EnumSet) make(kind("results"))));
        ((EnumMap) make(kind("byResult"))).put(FilterResult.ALLOW, "a");
        assertEquals(kind("raw").toString(), failure(kind("raw")));
        // a no-arg constructor is used even when private; one that can't be opened is an error
        assertEquals(1, ((Counted) make(Counted.class)).value);
        assertTrue(failure(Void.class).contains(ReflectionSupport.constructorToString(Void.class.getDeclaredConstructors()[0])));
        // without one, collection and map kinds go to their plainest implementation
        Object[][] kinds = {{AbstractList.class, ArrayList.class}, {SortedSet.class, TreeSet.class},
                {Set.class, LinkedHashSet.class}, {Queue.class, ArrayDeque.class},
                {ConcurrentNavigableMap.class, ConcurrentSkipListMap.class}, {ConcurrentMap.class, ConcurrentHashMap.class},
                {NavigableMap.class, TreeMap.class}, {kind("byNumber"), LinkedHashMap.class},
                {kind("byName"), OrderedTreeMap.class}, {Map.class, OrderedTreeMap.class}};
        for (Object[] pair : kinds) {
            assertSame(pair[1], make((Type) pair[0]).getClass());
        }
        // other interfaces and abstract classes fail with their description; a concrete class
        // without a no-arg constructor is allocated without running one
        assertEquals(ObjectFactory.describeUnsupportedType(Runnable.class), failure(Runnable.class));
        assertEquals(ObjectFactory.describeUnsupportedType(Shape.class), failure(Shape.class));
        assertEquals(0, ((NoDefault) make(NoDefault.class)).value);
    }

    @Test
    public void describeUnsupportedTypeNamesInterfacesBeforeAbstractClasses() {
        assertEquals(StringCipher.decode(-2309833524967290756L) + "java.lang.Runnable", ObjectFactory.describeUnsupportedType(Runnable.class));
        assertTrue(ObjectFactory.describeUnsupportedType(Shape.class).startsWith(StringCipher.decode(-2309834001708660612L) + Shape.class.getName()));
        assertNull(ObjectFactory.describeUnsupportedType(NoDefault.class));
    }

    private static JsonReader json(String text) {
        return new JsonReader(new StringReader(text));
    }

    private static Sample read(String text) throws Exception {
        return (Sample) new ReflectiveObjectAdapter(new ObjectFactory(0).createAdapter(new TypeToken(Sample.class)), new ClassBindings(Sample.class)).read(json(text));
    }

    @Test
    public void readsBoundFieldsByJsonName() throws Exception {
        Sample s = read("{\"id\":\"a1\",\"count\":3,\"lang\":\"de\",\"grade\":\"B\",\"hits\":4,\"on\":true,"
                + "\"language\":\"skipped\",\"extra\":{\"x\":[1,2]}}");
        assertEquals("a1", s.id);
        assertEquals(3, s.count);
        assertEquals("de", s.language);
        assertEquals('B', s.grade);
        assertEquals(4, s.hits.get());
        assertTrue(s.on.get());
        assertEquals("kept", s.note);
    }

    @Test
    public void requiredNullableAndIgnoredFields() throws Exception {
        Sample s = read("{\"id\":\"a1\",\"count\":null,\"note\":null,\"cache\":{\"not\":\"a string\"}}");
        assertEquals(7, s.count);
        assertNull(s.note);
        assertEquals("kept", s.cache);
        try {
            read("{\"count\":1}");
            fail();
        } catch (JsonSyntaxException e) {
            assertEquals("id", e.getMessage());
        }
        assertFalse(((FieldInfo) new ClassBindings(Sample.class).boundFields.get("count")).isRequired);
    }

    @Test
    public void objectReadErrors() throws Exception {
        assertNull(read("null"));
        try {
            read("[1]");
            fail();
        } catch (JsonIOException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        try {
            read("{\"id\":\"a\",");
            fail();
        } catch (MalformedJson expected) {
        }
        try {
            new ClassBindings(Thread.class);
            fail();
        } catch (JsonIOException expected) {
        }
    }

    @Test
    public void charAndAtomicAdapters() throws Exception {
        assertEquals('x', new CharTypeAdapter().read(json("\"x\"")));
        assertNull(new CharTypeAdapter().read(json("null")));
        assertEquals(-12, ((AtomicInteger) new AtomicIntegerTypeAdapter().read(json("-12"))).get());
        assertFalse(((AtomicBoolean) new AtomicBooleanAdapter().read(json("false"))).get());
        JsonReader reader = json("{\"c\":\"ab\"}");
        reader.beginObject();
        reader.nextName();
        try {
            new CharTypeAdapter().read(reader);
            fail();
        } catch (JsonSyntaxException e) {
            assertTrue(e.getMessage().contains("ab") && e.getMessage().endsWith("$.c"));
        }
        try {
            new AtomicIntegerTypeAdapter().read(json("1.5"));
            fail();
        } catch (JsonSyntaxException e) {
            assertSame(NumberFormatException.class, e.getCause().getClass());
        }
    }
}
