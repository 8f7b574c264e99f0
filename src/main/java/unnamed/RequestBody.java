package unnamed;

/**
 * A request body held in memory: content is the byte[] sent, contentLength its size.
 */
public final class RequestBody {
    public final Object content;
    public final int contentLength;

    public RequestBody(byte[] content) {
        this.content = content;
        this.contentLength = content.length;
    }
}
