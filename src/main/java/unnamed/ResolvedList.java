package unnamed;

/** The members a ClassDefinition resolves lazily (its fields or methods). */
public final class ResolvedList extends QueryResult {
}
