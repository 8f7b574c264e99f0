/*
 * Prepares the list of proxies to try for a connection address and reports whether any route
 * remains. The constructor asks the address's ProxySelector for the URI's proxies. A URI without a
 * host, or a null or empty answer, gives a single NO_PROXY entry, meaning a direct connection.
 * hasNextRoute stays true while proxies remain untried or failedRoutes is not empty.
 */
package unnamed;

import java.io.EOFException;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RouteSelector {
    public final ConnectionAddress address;

    public final ConfigSpec routeDatabase;

    public final ConnectivityHandle call;

    public final boolean fastFallback;

    public List proxies;

    public Object lastProxy;
    public final ArrayList failedRoutes;
    public int nextProxyIndex;

    public RouteSelector(final ConnectionAddress address, final ConfigSpec routeDatabase, final ConnectivityHandle call, final boolean fastFallback) throws EOFException {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.fastFallback = fastFallback;
        // Both fields start as the shared empty list; proxies is replaced once selection finishes.
        this.lastProxy = this.proxies = EmptyImmutableList.EMPTY;
        this.failedRoutes = new ArrayList();
        final Call listener = (Call)call.eventListener;
        listener.getClass();
        final URI uri = address.url.uri();
        final String host = uri.getHost();
        List proxies;
        // A URI with no host cannot be proxied, so only a direct connection is offered.
        if (host == null) {
            proxies = CollectionUtil.immutableListOf(new Proxy[] { Proxy.NO_PROXY });
        }
        else {
            final List<Proxy> select = address.proxySelector.select(uri);
            final Collection<Proxy> collection = (Collection<Proxy>)select;
            if (collection != null && !collection.isEmpty()) {
                proxies = CollectionUtil.toImmutableList(select);
            }
            else {
                proxies = CollectionUtil.immutableListOf(new Proxy[] { Proxy.NO_PROXY });
            }
        }
        this.proxies = proxies;
        // Starts at the first proxy in the selected list.
        this.nextProxyIndex = 0;
        listener.getClass();
    }

    public final boolean hasNextRoute() {
        // A non-empty failedRoutes keeps this true even after every proxy has been used.
        return this.nextProxyIndex < this.proxies.size() || !this.failedRoutes.isEmpty();
    }
}
