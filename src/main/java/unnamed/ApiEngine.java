package unnamed;

/** The class-finder engine (its members come with the class-finder work). */
public final class ApiEngine {
}
