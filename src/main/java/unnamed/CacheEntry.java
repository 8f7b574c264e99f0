package unnamed;

/**
 * A response body built from a content type, a content length and an already open source.
 */
public final class CacheEntry extends ResponseBody {
    public final String contentTypeString;
    public final long contentLength;
    public final BufferedSource source;

    public CacheEntry(String contentTypeString, long contentLength, BufferedSource source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final NamedProtocols contentType() {
        // A null content type, or an IllegalArgumentException while parsing, yields null instead
        // of throwing. Other exceptions propagate.
        String contentType = this.contentTypeString;
        if (contentType != null) {
            try {
                return HeaderParser.parse(contentType);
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
