package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import org.junit.Test;

public class ReflectionSupportTest {
    private int secret;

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
        assertTrue(own.canAccess(new ReflectionSupportTest(3)));
        Field closed = String.class.getDeclaredField("value");
        try {
            ReflectionSupport.makeAccessible(closed);
            fail();
        } catch (HookException2 e) {
            assertEquals("java.lang.reflect.InaccessibleObjectException", e.getCause().getClass().getName());
            assertTrue(e.getMessage().contains("java.lang.String"));
        }
    }

    @Test
    public void reflectiveAccessibleAsksTheRuntime() throws Exception {
        AccessibleOverrider check = new ReflectiveAccessible(AccessibleObject.class.getDeclaredMethod("canAccess", Object.class));
        assertFalse(check.canAccess(new ReflectionSupportTest(1), ReflectionSupportTest.class.getDeclaredField("secret")));
        assertTrue(check.canAccess(null, String.class.getMethod("valueOf", int.class)));
    }
}
