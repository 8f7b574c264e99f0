package unnamed;

/**
 * A parsed URL.
 */
public final class ParsedUrl {
    public final String host;

    public ParsedUrl(String host) {
        this.host = host;
    }
}
