package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GravityCheckerTest {
    /** A child from 10 to 50 inside a parent from 0 to 100. */
    private static boolean matches(int gravity, int childEnd) {
        GravityChecker checker = new GravityChecker();
        checker.gravity = gravity;
        checker.valueX = 10;
        checker.valueY = childEnd;
        checker.anchorX = 0;
        checker.anchorY = 100;
        return checker.matches();
    }

    @Test
    public void everySetGroupMustAcceptItsComparison() {
        assertTrue(matches(0, 50));
        // Fully inside: start greater or equal to the parent's start, end less or equal to its end.
        assertTrue(matches(0x3 | 0x6000, 50));
        assertFalse(matches(0x3 | 0x6000, 120));
        assertTrue(matches(0x6000, 100));
        // Start against the parent's end and end against the parent's start.
        assertTrue(matches(0x40, 50));
        assertFalse(matches(0x10, 50));
        assertTrue(matches(0x100, 50));
        assertFalse(matches(0x400, 50));
    }
}
