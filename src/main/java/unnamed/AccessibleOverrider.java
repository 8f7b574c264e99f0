/*
 * Chooses once, at class load, the object behind IMPLEMENTATION: on major version 9 or higher a
 * ReflectiveAccessible that wraps a one-Object-argument method looked up on AccessibleObject,
 * otherwise a FallbackAccessible.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleOverrider {
    public static final AccessibleOverrider IMPLEMENTATION;

    public abstract boolean canAccess(Object target, AccessibleObject accessibleObject);

    static {
        AccessibleOverrider accessibleOverrider = null;
        if (AndroidVersion.majorVersion >= 9) {
            try {
                accessibleOverrider = new ReflectiveAccessible(AccessibleObject.class.getDeclaredMethod(StringCipher.decode(-2309839739784968068L), new Class[]{Object.class}));
            } catch (NoSuchMethodException e) {
                // Falls back below.
            }
        }
        // Also reached on an older version, or when the lookup throws NoSuchMethodException.
        if (accessibleOverrider == null) {
            accessibleOverrider = new FallbackAccessible();
        }
        IMPLEMENTATION = accessibleOverrider;
    }
}
