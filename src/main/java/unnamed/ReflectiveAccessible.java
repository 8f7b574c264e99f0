package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/**
 * Asks the runtime's own access check, found by reflection on AccessibleObject, whether a member can
 * be used on an object without setAccessible.
 */
public final class ReflectiveAccessible extends AccessibleOverrider {
    private final Method canAccessMethod;

    public ReflectiveAccessible(Method canAccessMethod) {
        this.canAccessMethod = canAccessMethod;
    }

    @Override
    public boolean canAccess(Object target, AccessibleObject accessibleObject) {
        try {
            return (Boolean) canAccessMethod.invoke(accessibleObject, target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
