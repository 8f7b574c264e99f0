package unnamed;

import java.util.Collections;

/** A ReflectedMember's lazy declaring class, from the engine (null when it isn't found). */
public final class MemberValueSupplier implements Callback {
    public final ApiEngine engine;
    public final int id;
    public final int dex;

    public MemberValueSupplier(ApiEngine engine, ReflectedMember member, int id, int dex) {
        this.engine = engine;
        this.id = id;
        this.dex = dex;
    }

    @Override
    public Object get() {
        QueryResult found = engine.lookup(ApiEngine.METHOD_CLASS, dex, Collections.singletonList(id), new QueryResult());
        return found.isEmpty() ? null : found.get(0);
    }
}
