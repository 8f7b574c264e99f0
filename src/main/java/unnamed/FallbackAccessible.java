package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Used where the runtime has no access check to ask: every member counts as accessible.
 */
public final class FallbackAccessible extends AccessibleOverrider {
    @Override
    public boolean canAccess(Object target, AccessibleObject accessibleObject) {
        return true;
    }
}
