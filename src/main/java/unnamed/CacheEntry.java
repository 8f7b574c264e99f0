package unnamed;

/**
 * A response body built from a url string, a long value and an already open source.
 */
public final class CacheEntry extends ResponseBody {
    public final String url;
    public final long expiry;
    public final BufferedSource source;

    public CacheEntry(String url, long expiry, BufferedSource source) {
        this.url = url;
        this.expiry = expiry;
        this.source = source;
    }

    /**
     * Reports the expiry field as the content length, so callers reading the length get that
     * value.
     */
    @Override
    public final long contentLength() {
        return this.expiry;
    }

    @Override
    public final NamedProtocols headers() {
        // A null url, or an IllegalArgumentException while parsing, yields null instead of
        // throwing. Other exceptions propagate.
        String urlInfo = this.url;
        if (urlInfo != null) {
            try {
                return HeaderParser.parse(urlInfo);
            } catch (IllegalArgumentException ignored) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
