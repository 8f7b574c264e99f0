package unnamed;

/** The fields a ClassDefinition's query found. */
public final class MemberList extends QueryResult {
}
