package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * A response body: at most contentLength bytes of delegate (all of it when -1). When they are all
 * read, the source ends early, or it is closed, the exchange's response side is marked done.
 */
public final class FixedLengthSource implements HttpSource {
    public final Exchange exchange;
    public final HttpSource delegate;
    public final long contentLength;
    public long bytesReceived;
    private boolean completed;
    private boolean closed;

    public FixedLengthSource(Exchange exchange, HttpSource delegate, long contentLength) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
        if (contentLength == 0L) complete(null);
    }

    @Override
    public long read(BufferWriter sink, long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        long toRead = contentLength == -1L ? byteCount : Math.min(byteCount, contentLength - bytesReceived);
        if (toRead == 0L) return -1L;
        long read;
        try {
            read = delegate.read(sink, toRead);
        } catch (IOException e) {
            complete(e);
            throw e;
        }
        if (read == -1L) {
            if (contentLength == -1L) {
                complete(null);
                return -1L;
            }
            ProtocolException e = new ProtocolException("unexpected end of stream");
            complete(e);
            throw e;
        }
        bytesReceived += read;
        if (bytesReceived == contentLength) complete(null);
        return read;
    }

    private void complete(IOException e) {
        if (completed) return;
        completed = true;
        exchange.call.messageDone(exchange, false, true, e);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() {
        if (closed) return;
        closed = true;
        complete(null);
    }
}
