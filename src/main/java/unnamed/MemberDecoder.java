package unnamed;

/**
 * Reads the class finder's answer tables. Each item is a table: dex 0, id 1, modifiers 2, descriptor 3, then
 * a class: superclass id 4 (absent: none), field ids 5, interface ids 6;
 * a method: return type id 4, parameter type ids 5;
 * a field: type id 4.
 */
public final class MemberDecoder {
    public static ClassDefinition readClass(ApiEngine engine, TableReader t) {
        int superclass = t.getInt(4, -1);
        return new ClassDefinition(engine, t.getInt(0, 0), t.getInt(1, 0), t.getInt(2, 0), t.getString(3),
                superclass < 0 ? null : superclass, t.getInts(5), null, t.getInts(6));
    }

    public static ReflectedMember readMethod(ApiEngine engine, TableReader t) {
        return new ReflectedMember(engine, t.getInt(0, 0), t.getInt(1, 0), t.getInt(4, 0), t.getInt(2, 0),
                t.getString(3), t.getInts(5).size(), t.getInts(5));
    }

    public static ReflectedField readField(ApiEngine engine, TableReader t) {
        return new ReflectedField(engine, t.getInt(0, 0), t.getInt(1, 0), t.getInt(2, 0), t.getString(3), t.getInt(4, 0));
    }
}
