package unnamed;

/**
 * A named connection state.
 */
public final class ConnectionInfo {
    public final String name;

    public ConnectionInfo(String name) {
        this.name = name;
    }
}
