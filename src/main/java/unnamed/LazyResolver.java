/*
 * Answers on demand by querying the engine with a one-element id list. Kind 0 resolves the owner's
 * superclass; any other kind resolves a member list. The three-argument constructor sets kind to
 * 0.
 */
package unnamed;

import java.util.Collections;

/** A ClassDefinition's lazy superclass (null when it has none), fields (kind 1) or methods (kind 2), from the engine. */
public final class LazyResolver implements Callback {
    public final ApiEngine engine;
    public final ClassDefinition owner;
    public final int id;
    public final int kind;

    public LazyResolver(ClassDefinition owner, ApiEngine engine, int id) {
        this(engine, owner, id, 0);
    }

    public LazyResolver(ApiEngine engine, ClassDefinition owner, int id, int kind) {
        this.engine = engine;
        this.owner = owner;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) {
            // Any nonzero kind other than 1 queries methods, so kinds 2 and 3 both use
            // METHODS_OF_CLASS. The result is whatever lookup returns for the fresh ResolvedList.
            return engine.lookup(kind == 1 ? ApiEngine.FIELDS_OF_CLASS : ApiEngine.METHODS_OF_CLASS, owner.dex, Collections.singletonList(id), new ResolvedList());
        }
        // With no superclass id, the engine is not queried at all.
        if (owner.superclassId == null) return null;
        QueryResult found = engine.lookup(ApiEngine.CLASSES_BY_ID, owner.dex, Collections.singletonList(owner.superclassId), new QueryResult());
        // An empty result gives null rather than failing; otherwise the first match is returned.
        return found.isEmpty() ? null : found.get(0);
    }
}
