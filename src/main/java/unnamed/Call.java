package unnamed;

/**
 * An HTTP call; its members come with the HTTP client pieces.
 */
public class Call {
}
