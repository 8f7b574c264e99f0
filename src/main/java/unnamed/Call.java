package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * One HTTP request and its response, run through the interceptors: cache step, connection, then
 * the exchange with the server. The connection is closed once both bodies are done (there is no
 * pool), or when the call fails.
 */
public final class Call {
    public final HttpEngine engine;
    public final TintResources request;
    /** Finds the connection for this call's exchanges. */
    public ExchangeFinder exchangeFinder;
    /** The exchange whose bodies are open. */
    public Exchange exchange;
    /** The exchange the interceptors use. */
    public Exchange currentExchange;
    /** More exchanges may still be opened. */
    public boolean expectMoreExchanges;
    /** The response body is open. */
    public boolean responseBodyOpen;
    /** The request body is open. */
    public boolean requestBodyOpen;
    public volatile boolean canceled;
    private boolean executed;

    public Call(HttpEngine engine, TintResources request) {
        this.engine = engine;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already Executed");
            executed = true;
            expectMoreExchanges = true;
        }
        exchangeFinder = new ExchangeFinder(this, new ConnectionAddress((ParsedUrl) request.url, engine.proxySelector));
        List<Interceptor> interceptors = List.of(new MultiInterceptor(1), MultiInterceptor.INSTANCE, new MultiInterceptor(2));
        Chain chain = new Chain(this, interceptors, 0, null, request, engine.readTimeoutMillis, engine.writeTimeoutMillis);
        boolean failed = true;
        try {
            HttpResponse response = chain.proceed(request);
            failed = false;
            return response;
        } finally {
            synchronized (this) {
                expectMoreExchanges = false;
            }
            if (failed) exchangeFinder.release();
        }
    }

    /** Marks the exchange's request and/or response body done; when both are, the connection goes. */
    public void messageDone(Exchange exchange, boolean requestDone, boolean responseDone, IOException e) {
        boolean release;
        synchronized (this) {
            if (exchange != this.exchange) return;
            if (requestDone) requestBodyOpen = false;
            if (responseDone) responseBodyOpen = false;
            release = !requestBodyOpen && !responseBodyOpen;
            if (release) this.exchange = null;
        }
        if (release) exchangeFinder.release();
    }
}
