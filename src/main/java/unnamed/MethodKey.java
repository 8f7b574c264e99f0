/*
 * Hash key that pairs a version number with a reflected method, which the constructor makes
 * accessible; equality and hashCode use only the version and the method name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final Method method;
    public final int version;

    public MethodKey(int version, Method method) {
        this.version = version;
        this.method = method;
        this.method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object other) {
        // Parameter types are ignored, so overloads that share a name and version count as equal
        // keys.
        return this == other || ((other instanceof MethodKey) && this.version == ((MethodKey) other).version && this.method.getName().equals(((MethodKey) other).method.getName()));
    }

    @Override
    public final int hashCode() {
        return (this.version * 31) + this.method.getName().hashCode();
    }
}
