package unnamed;

import java.util.List;

/**
 * Where a call stands in its interceptor list: the interceptor at index runs next, with this
 * request and, once opened, the exchange.
 */
public final class Chain {
    public final Call call;
    public final List<Interceptor> interceptors;
    public final int index;
    public final Exchange exchange;
    public final TintResources request;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;

    public Chain(Call call, List<Interceptor> interceptors, int index, Exchange exchange, TintResources request,
                 int readTimeoutMillis, int writeTimeoutMillis) {
        this.call = call;
        this.interceptors = interceptors;
        this.index = index;
        this.exchange = exchange;
        this.request = request;
        this.readTimeoutMillis = readTimeoutMillis;
        this.writeTimeoutMillis = writeTimeoutMillis;
    }

    /**
     * A copy of chain with the given parts; a set bit of defaults keeps chain's own instead: 1 the
     * index, 2 the exchange, 4 the request (higher bits: the timeouts, always kept).
     */
    public static Chain createChain(Chain chain, int index, Exchange exchange, TintResources request, int defaults) {
        if ((defaults & 1) != 0) index = chain.index;
        if ((defaults & 2) != 0) exchange = chain.exchange;
        if ((defaults & 4) != 0) request = chain.request;
        return new Chain(chain.call, chain.interceptors, index, exchange, request, chain.readTimeoutMillis,
                chain.writeTimeoutMillis);
    }

    /** Runs the next interceptor with request. */
    public HttpResponse proceed(TintResources request) {
        if (index >= interceptors.size()) throw new IllegalStateException("no interceptor after " + index);
        return interceptors.get(index).intercept(createChain(this, index + 1, exchange, request, 0));
    }
}
