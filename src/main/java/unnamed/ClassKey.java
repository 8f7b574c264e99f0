package unnamed;

/**
 * Holds a Class. The hash comes from that class, so equal keys must wrap classes with equal
 * hashes.
 */
public final class ClassKey implements ClassHolder {

    public final Class type;

    public ClassKey(Class cls) {
        this.type = cls;
    }

    @Override
    public final Class getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ClassKey) {
            Class type = ((ClassKey) object).type;
            if (StringCipher.areEqual(this.type, type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the key was built with a null class.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return this.type + StringCipher.decode(-2310222150788102020L);
    }
}
