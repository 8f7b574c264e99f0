/*
 * Resolves one of a ReflectedMember's related types only when get is called, by an engine lookup
 * on member.dex. Kind 0 returns the whole QueryResult for all parameter type ids, and kind 2
 * returns the result for the member's own id. Any other kind returns the first class found for the
 * return type id, or null when none is found.
 */
package unnamed;

import java.util.Collections;

/** A ReflectedMember's lazy parameter types (kind 0), return type (1) or declared exception types (2), from the engine. */
public final class ByteBufferValueSupplier implements Callback {
    public final ApiEngine engine;
    public final ReflectedMember member;
    public final int id;
    public final int kind;

    public ByteBufferValueSupplier(ApiEngine engine, ReflectedMember member, int id, int kind) {
        this.engine = engine;
        this.member = member;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) return engine.lookup(ApiEngine.CLASSES_BY_ID, member.dex, member.parameterTypeIds, new QueryResult());
        if (kind == 2) return engine.lookup(ApiEngine.METHOD_EXCEPTIONS, member.dex, Collections.singletonList(id), new QueryResult());
        QueryResult found = engine.lookup(ApiEngine.CLASSES_BY_ID, member.dex, Collections.singletonList(member.returnTypeId), new QueryResult());
        return found.isEmpty() ? null : found.get(0);
    }
}
