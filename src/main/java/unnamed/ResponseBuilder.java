package unnamed;

/**
 * Collects an HTTP response's parts; headers is a kind-21 ValueWrapper (alternating names and
 * values).
 */
public final class ResponseBuilder {
    public TintResources request;
    public HttpProtocol protocol;
    public int code = -1;
    public String message;
    public Object handshake;
    public ValueWrapper headers = new ValueWrapper(21);
    public ResponseBody body;
    public HttpResponse networkResponse;
    public HttpResponse cacheResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    public HttpResponse build() {
        if (code < 0) throw new IllegalStateException("code < 0: " + code);
        return new HttpResponse(this);
    }
}
