package unnamed;

/**
 * Where a connection goes.
 */
public final class ConnectionAddress {
    public final ParsedUrl url;

    public ConnectionAddress(ParsedUrl url) {
        this.url = url;
    }
}
