/*
 * Checks the text ReflectionSupport gives for constructors and methods. It also checks that
 * makeAccessible opens this class's own private field, but wraps the module system's refusal for a
 * JDK-internal field in a JsonIOException naming the declaring class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonIOException;
import java.lang.reflect.Field;
import org.junit.Test;

public class ReflectionSupportTest {
    private int secret;

    /**
     * The private int constructor is the one whose description is checked; JUnit builds the class
     * through the public no-argument one.
     */
    private ReflectionSupportTest(int secret) {
        this.secret = secret;
    }

    public ReflectionSupportTest() {
    }

    @Test
    public void describesMembers() throws Exception {
        assertEquals("unnamed.ReflectionSupportTest(int)",
                ReflectionSupport.constructorToString(ReflectionSupportTest.class.getDeclaredConstructor(int.class)));
        String method = ReflectionSupport.memberToString(getClass().getMethod("describesMembers"), false);
        assertTrue(method.contains("unnamed.ReflectionSupportTest") && method.contains("describesMembers()"));
    }

    @Test
    public void makeAccessibleWrapsRefusal() throws Exception {
        Field own = ReflectionSupportTest.class.getDeclaredField("secret");
        ReflectionSupport.makeAccessible(own);
        // canAccess needs an instance because secret is an instance field.
        assertTrue(own.canAccess(new ReflectionSupportTest(3)));
        Field closed = String.class.getDeclaredField("value");
        try {
            ReflectionSupport.makeAccessible(closed);
            fail();
        } catch (JsonIOException e) {
            assertEquals("java.lang.reflect.InaccessibleObjectException", e.getCause().getClass().getName());
            assertTrue(e.getMessage().contains("java.lang.String"));
        }
    }
}
