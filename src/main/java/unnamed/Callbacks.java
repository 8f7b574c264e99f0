package unnamed;

/**
 * A connection that a ComponentSource hands out; its members come with the HTTP client pieces.
 */
public class Callbacks {
}
