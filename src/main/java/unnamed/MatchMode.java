package unnamed;

/** How a string matcher compares (its ordinal is written into the query). */
public enum MatchMode {
    /** The searched string contains the text. */
    DEFAULT
}
