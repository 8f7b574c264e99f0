package unnamed;

import java.io.IOException;

/**
 * Writes requests and reads responses in one protocol's framing.
 */
public interface ExchangeCodec {
    Callbacks getConnection();

    void writeRequestHeaders(TintResources request) throws IOException;

    /** A sink for the request body of contentLength bytes. */
    Sink createRequestBody(TintResources request, long contentLength) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    /** The status line and headers; null for a 100 when expectContinue is set. */
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    /** The body's length, 0 when there is none, -1 when unknown. */
    long reportedContentLength(HttpResponse response) throws IOException;

    HttpSource openResponseBodySource(HttpResponse response) throws IOException;
}
