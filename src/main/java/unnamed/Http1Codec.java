/*
 * Speaks HTTP/1.1 over one connection's buffered source and sink: writeRequestHeaders builds the
 * whole head as one string, createRequestBody writes straight through, and readResponseHeaders
 * parses the status line and headers into a ResponseBuilder. promisesBody then decides whether a
 * body exists, and openResponseBodySource returns either a new ChunkedSource, which holds per-body
 * state, or the raw source.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.util.ArrayList;

/**
 * HTTP/1.1 framing over a connection's source and sink: request line and headers, a request body
 * of known length, and response bodies by Content-Length, chunked, or up to the end of the stream.
 */
public final class Http1Codec implements ExchangeCodec {
    public final HttpEngine client;
    public final Callbacks connection;
    public final BufferedSource source;
    public final RealBufferedSink sink;

    public Http1Codec(HttpEngine client, Callbacks connection, BufferedSource source, RealBufferedSink sink) {
        this.client = client;
        this.connection = connection;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public Callbacks getConnection() {
        return connection;
    }

    /** Adds Host and, for a body, Content-Length when the request has none; via an HTTP proxy the full URL is sent. */
    @Override
    public void writeRequestHeaders(TintResources request) throws IOException {
        ParsedUrl url = (ParsedUrl) request.url;
        String method = (String) request.method;
        Headers headers = (Headers) request.headers;
        // The absolute URL is sent only for plain http through an HTTP proxy; https and direct
        // connections send url.target.
        boolean viaProxy = connection.route.proxy.type() == Proxy.Type.HTTP && url.scheme.equals("http");
        StringBuilder head = new StringBuilder();
        head.append(method).append(' ').append(viaProxy ? url.toString() : url.target).append(" HTTP/1.1\r\n");
        if (headers.get("Host") == null) {
            // Hosts containing ':' are IPv6 literals and need brackets, so host ::1 on port 8080
            // gives "Host: [::1]:8080".
            head.append("Host: ").append(url.host.indexOf(':') >= 0 ? "[" + url.host + "]" : url.host);
            // The port is left out only when it is the scheme's default, 80 for http and 443
            // otherwise.
            if (url.port != (url.scheme.equals("http") ? 80 : 443)) head.append(':').append(url.port);
            head.append("\r\n");
        }
        RequestBody body = (RequestBody) request.body;
        // The length comes from the body only when the caller set no Content-Length; the caller's
        // headers are then written after, unchanged and in order.
        if (body != null && CommonUtils.permitsRequestBody(method) && headers.get("Content-Length") == null) {
            head.append("Content-Length: ").append(body.contentLength).append("\r\n");
        }
        for (int i = 0; i < headers.size(); i++) {
            head.append(headers.name(i)).append(": ").append(headers.value(i)).append("\r\n");
        }
        sink.writeUtf8(head.append("\r\n").toString());
    }

    @Override
    public Sink createRequestBody(TintResources request, long contentLength) {
        // Only fixed-length bodies are framed here, so a negative length, meaning unknown, is
        // refused.
        if (contentLength < 0L) throw new IllegalStateException("Cannot send a request body of unknown length");
        // Closing the body must leave the connection open.
        return new Sink() {
            @Override
            public void write(long byteCount, BufferWriter source) {
                sink.write(byteCount, source);
            }

            @Override
            public void flush() throws IOException {
                sink.flush();
            }

            @Override
            public Timeout timeout() {
                return sink.timeout();
            }

            @Override
            public void close() {
            }
        };
    }

    @Override
    public void flushRequest() throws IOException {
        sink.flush();
    }

    @Override
    public void finishRequest() throws IOException {
        sink.flush();
    }

    @Override
    public ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        String statusLine = source.readUtf8LineStrict();
        // Requires "HTTP/1.0" or "HTTP/1.1", a space and a three-digit code, with an optional
        // space and reason after.
        if (!statusLine.matches("HTTP/1\\.[01] \\d{3}( .*)?")) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        ResponseBuilder builder = new ResponseBuilder();
        // Index 7 is the minor version digit: in "HTTP/1.1 404 Not Found" it is '1', the code is
        // chars 9 to 11 (404) and the reason starts at 13 ("Not Found"); "HTTP/1.1 200" gives an
        // empty reason.
        builder.protocol = statusLine.charAt(7) == '0' ? HttpProtocol.HTTP_1_0 : HttpProtocol.HTTP_1_1;
        builder.code = Integer.parseInt(statusLine.substring(9, 12));
        builder.message = statusLine.length() > 13 ? statusLine.substring(13) : "";
        ArrayList namesAndValues = (ArrayList) builder.headers.values;
        for (String line = source.readUtf8LineStrict(); !line.isEmpty(); line = source.readUtf8LineStrict()) {
            int colon = line.indexOf(':');
            if (colon <= 0) throw new ProtocolException("Unexpected header: " + line);
            namesAndValues.add(line.substring(0, colon).strip());
            namesAndValues.add(line.substring(colon + 1).strip());
        }
        // Null tells a caller that asked for 100-continue that only the interim response came;
        // without expectContinue a 100 is returned like any other.
        if (expectContinue && builder.code == 100) return null;
        return builder;
    }

    private static boolean isChunked(HttpResponse response) {
        return "chunked".equalsIgnoreCase(response.headers.get("Transfer-Encoding"));
    }

    private static long headerContentLength(HttpResponse response) {
        String value = response.headers.get("Content-Length");
        try {
            return value == null ? -1L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /** HEAD, 1xx, 204 and 304 responses have no body unless their headers announce one. */
    private static boolean promisesBody(HttpResponse response) {
        if ("HEAD".equals(response.request.method)) return false;
        int code = response.code;
        // Codes outside 1xx, other than 204 and 304, always have a body, whatever the headers say.
        if ((code < 100 || code >= 200) && code != 204 && code != 304) return true;
        // Otherwise a body exists only if announced, so a 204 with Content-Length: 0 promises one
        // of length 0.
        return headerContentLength(response) != -1L || isChunked(response);
    }

    @Override
    public long reportedContentLength(HttpResponse response) {
        if (!promisesBody(response)) return 0L;
        // Chunked bodies have no known length, hence -1; an absent or non-numeric Content-Length
        // also yields -1 from the next line.
        if (isChunked(response)) return -1L;
        return headerContentLength(response);
    }

    @Override
    public HttpSource openResponseBodySource(HttpResponse response) {
        return promisesBody(response) && isChunked(response) ? new ChunkedSource() : source;
    }

    /** Reads the chunked body framing, ending after the last chunk's trailers. */
    private final class ChunkedSource implements HttpSource {
        /**
         * -1 marks that no chunk has begun, which tells readChunkSize not to expect a CRLF before
         * the first size line.
         */
        private long bytesRemainingInChunk = -1L;
        private boolean hasMoreChunks = true;

        @Override
        public long read(BufferWriter sink, long byteCount) throws IOException {
            if (!hasMoreChunks) return -1L;
            if (bytesRemainingInChunk <= 0L) {
                readChunkSize();
                if (!hasMoreChunks) return -1L;
            }
            // Reads never go past the current chunk, so the CRLF after it stays for readChunkSize.
            long read = source.read(sink, Math.min(byteCount, bytesRemainingInChunk));
            if (read == -1L) throw new ProtocolException("unexpected end of stream");
            bytesRemainingInChunk -= read;
            return read;
        }

        private void readChunkSize() throws IOException {
            // The CRLF that ends the previous chunk's data.
            if (bytesRemainingInChunk == 0L) source.readUtf8LineStrict();
            String line = source.readUtf8LineStrict();
            int extension = line.indexOf(';');
            try {
                // The size is hex and any extension after ';' is ignored: "1a;x=y" gives 26 bytes.
                bytesRemainingInChunk = Long.parseLong((extension >= 0 ? line.substring(0, extension) : line).strip(), 16);
            } catch (NumberFormatException e) {
                throw new ProtocolException("expected a chunk size but was \"" + line + "\"");
            }
            // Long.parseLong accepts a leading minus, so a negative size has to be rejected here.
            if (bytesRemainingInChunk < 0L) throw new ProtocolException("negative chunk size: " + line);
            // A zero-size chunk is the last; the trailer lines up to the empty line are consumed
            // so none stay unread on the source.
            if (bytesRemainingInChunk == 0L) {
                hasMoreChunks = false;
                while (!source.readUtf8LineStrict().isEmpty()) {
                    // trailers are read and dropped
                }
            }
        }

        @Override
        public Timeout timeout() {
            return source.timeout();
        }

        @Override
        public void close() {
        }
    }
}
