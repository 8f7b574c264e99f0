package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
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
        @of0("lang")
        private String language;
        char grade;
        AtomicInteger hits;
        AtomicBoolean on;
    }

    private static JsonReader json(String text) {
        return new JsonReader(new StringReader(text));
    }

    private static Sample read(String text) throws Exception {
        return (Sample) new ReflectiveObjectAdapter(Sample::new, new ClassBindings(Sample.class)).read(json(text));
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
        } catch (HookException2 e) {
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
        } catch (HookException2 expected) {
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
