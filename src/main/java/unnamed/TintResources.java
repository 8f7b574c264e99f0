package unnamed;

/**
 * One class in several roles. As an HTTP request: url (ParsedUrl), method (String), headers
 * (Headers), body (RequestBody or null) and the cache directives parsed from the headers once.
 */
public final class TintResources {
    public final Object url;
    public final Object method;
    public final Object headers;
    public final Object body;
    public Object cacheControl;

    public TintResources(ParsedUrl url, String method, Headers headers, RequestBody body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
