package unnamed;

import java.net.ProxySelector;

/**
 * Where a call connects: the URL's origin and the selector that names the proxies to try.
 */
public final class ConnectionAddress {
    public final ParsedUrl url;
    public final ProxySelector proxySelector;

    public ConnectionAddress(ParsedUrl url, ProxySelector proxySelector) {
        this.url = url;
        this.proxySelector = proxySelector;
    }
}
