/*
 * Recognises SSL sockets whose runtime class lies under packageName, and builds a
 * ClassSocketAdapter for the matching implementation class found among the socket's superclasses.
 * The same object also serves as a ValueSupplier, keyed by kind.
 */
package unnamed;

import com.google.gson.JsonIOException;

import javax.net.ssl.SSLSocket;

public final class SocketPackageAdapter implements SocketAdapterFactory, ValueSupplier {
    public final int kind;
    public final String packageName;

    public SocketPackageAdapter(int kind, String packageName) {
        this.kind = kind;
        this.packageName = packageName;
    }

    @Override
    public final boolean matchesPackage(SSLSocket socket) {
        String className = socket.getClass().getName();
        // Appending a dot makes subpackages match but not sibling packages that share a prefix.
        // For example, package a.b matches a.b.C and a.b.c.D but not a.bc.D.
        return className.startsWith(packageName.concat("."));
    }

    @Override
    public final SocketAdapter findImplClass(SSLSocket socket) throws NoSuchMethodException {
        Class<?> cls = socket.getClass();
        Class<?> orig = cls;
        // Walk up the hierarchy until the expected implementation class is found
        while (!cls.getSimpleName().equals(StringCipher.decode(-2306624170784896900L))) {
            // Only simple names are compared, starting with the socket's own class. Running past
            // Object's superclass, which is null, raises AssertionError naming the original class
            // kept in orig.
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError(StringCipher.decode(-2306624248094308228L) + orig);
            }
        }
        return new ClassSocketAdapter(cls);
    }

    @Override
    public final Object get() {
        // Every branch throws JsonIOException with the package name, so get never returns a value.
        switch (kind) {
            case 1:
                throw new JsonIOException(this.packageName);
            case 2:
                throw new JsonIOException(this.packageName);
            case 3:
                throw new JsonIOException(this.packageName);
            default:
                throw new JsonIOException(this.packageName);
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 5:
                return "<" + packageName + ">";
            default:
                // Kinds other than 5 use Object.toString, which gives the class name and hash
                // code.
                return super.toString();
        }
    }
}
