package unnamed;

/**
 * One class in several roles. In the HTTP cache step (kind 5) it holds the strategy: the request
 * to send (null: no network) and the cached response to use (null: none). Handed to RouteSelector,
 * eventListener holds the call.
 */
public final class ConnectivityHandle {
    public final int kind;
    public final Object networkRequest;
    public final Object cachedResponse;
    public Object eventListener;

    public ConnectivityHandle(Object networkRequest, int kind, Object cachedResponse) {
        this.kind = kind;
        this.networkRequest = networkRequest;
        this.cachedResponse = cachedResponse;
    }
}
