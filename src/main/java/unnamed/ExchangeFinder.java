package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Connects a call: tries the RouteSelector's proxies in order, and for each its socket addresses,
 * until one connects. Routes that fail are added to the selector's failedRoutes.
 */
public final class ExchangeFinder implements ComponentSource {
    public final Call call;
    public final ConnectionAddress address;
    public RouteSelector routeSelector;
    public Callbacks connection;

    public ExchangeFinder(Call call, ConnectionAddress address) {
        this.call = call;
        this.address = address;
    }

    @Override
    public Callbacks findConnection() {
        if (connection == null) {
            try {
                connection = connect();
            } catch (IOException e) {
                throw CommonUtils.rethrow(e);
            }
        }
        return connection;
    }

    @Override
    public RoutePlanner getRoutePlanner() {
        return null;
    }

    private Callbacks connect() throws IOException {
        ConnectivityHandle callHandle = new ConnectivityHandle(null, 0, null);
        callHandle.eventListener = call;
        RouteSelector selector = new RouteSelector(address, null, callHandle, false);
        routeSelector = selector;
        IOException failure = null;
        while (selector.nextProxyIndex < selector.proxies.size()) {
            Proxy proxy = (Proxy) selector.proxies.get(selector.nextProxyIndex++);
            selector.lastProxy = proxy;
            List<InetSocketAddress> targets;
            try {
                targets = socketAddresses(proxy);
            } catch (IOException e) {
                failure = addFailure(failure, e);
                continue;
            }
            for (InetSocketAddress target : targets) {
                ProxyRoute route = new ProxyRoute(address, proxy, target);
                try {
                    return Callbacks.connect(route, call.engine.connectTimeoutMillis);
                } catch (IOException e) {
                    selector.failedRoutes.add(route);
                    failure = addFailure(failure, e);
                }
            }
        }
        throw failure != null ? failure : new IOException("No route to " + address.url);
    }

    /** Direct: every address of the host; HTTP proxy: the proxy's; SOCKS: the host, unresolved. */
    private List<InetSocketAddress> socketAddresses(Proxy proxy) throws IOException {
        ParsedUrl url = address.url;
        List<InetSocketAddress> result = new ArrayList<>();
        if (proxy.type() == Proxy.Type.DIRECT) {
            for (InetAddress inetAddress : InetAddress.getAllByName(url.host)) {
                result.add(new InetSocketAddress(inetAddress, url.port));
            }
        } else if (proxy.type() == Proxy.Type.SOCKS) {
            result.add(InetSocketAddress.createUnresolved(url.host, url.port));
        } else {
            InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();
            result.add(new InetSocketAddress(proxyAddress.getHostString(), proxyAddress.getPort()));
        }
        return result;
    }

    private static IOException addFailure(IOException first, IOException next) {
        if (first == null) return next;
        first.addSuppressed(next);
        return first;
    }

    /** Closes the connection, if one was made. */
    public void release() {
        if (connection != null) Closeables.closeQuietly(connection.socket);
    }
}
