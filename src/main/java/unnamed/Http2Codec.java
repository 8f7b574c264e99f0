/*
 * Meets the ExchangeCodec contract for HTTP/2 but performs no exchange: every request and response
 * method throws a ProtocolException from unsupported(), and only getConnection answers normally.
 * The client, chain and HTTP/2 connection passed in are not kept, so nothing here touches the
 * network.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Stand-in for the HTTP/2 codec: it is chosen only for a connection with an Http2Connection, and
 * none is ever made here, so every exchange call refuses.
 */
public final class Http2Codec implements ExchangeCodec {
    public final Callbacks connection;

    public Http2Codec(HttpEngine client, Callbacks connection, Chain chain, Http2Connection http2Connection) {
        this.connection = connection;
    }

    @Override
    public Callbacks getConnection() {
        return connection;
    }

    /**
     * A new exception is made for each call, so each throw carries its own stack trace.
     */
    private static ProtocolException unsupported() {
        return new ProtocolException("HTTP/2 is not supported");
    }

    @Override
    public void writeRequestHeaders(TintResources request) throws IOException {
        throw unsupported();
    }

    @Override
    public Sink createRequestBody(TintResources request, long contentLength) throws IOException {
        throw unsupported();
    }

    @Override
    public void flushRequest() throws IOException {
        throw unsupported();
    }

    @Override
    public void finishRequest() throws IOException {
        throw unsupported();
    }

    @Override
    public ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        throw unsupported();
    }

    @Override
    public long reportedContentLength(HttpResponse response) throws IOException {
        throw unsupported();
    }

    @Override
    public HttpSource openResponseBodySource(HttpResponse response) throws IOException {
        throw unsupported();
    }
}
