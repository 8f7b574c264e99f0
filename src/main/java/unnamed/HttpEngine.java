package unnamed;

import java.net.ProxySelector;

/**
 * The HTTP client: its proxy selector and timeouts, shared by the calls it makes.
 */
public final class HttpEngine {
    public final ProxySelector proxySelector;
    public int connectTimeoutMillis = 10_000;
    public int readTimeoutMillis = 10_000;
    public int writeTimeoutMillis = 10_000;

    public HttpEngine(ProxySelector proxySelector) {
        this.proxySelector = proxySelector;
    }

    public Call newCall(TintResources request) {
        return new Call(this, request);
    }
}
