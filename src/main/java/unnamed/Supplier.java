package unnamed;

/** Lazy parts of the class finder's items: 0, a ClassDefinition's NameRecord; 9, a ReflectedMember's ClassLoadRequest. */
public final class Supplier implements Callback {
    public final int kind;
    public final Object owner;

    public Supplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        if (kind == 0) return new NameRecord(((ClassDefinition) owner).name);
        return new ClassLoadRequest(((ReflectedMember) owner).name);
    }
}
