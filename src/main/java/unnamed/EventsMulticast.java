package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * A request body: passes exactly contentLength bytes to delegate. Closing it checks the count,
 * closes delegate and marks the exchange's request side done.
 */
public final class EventsMulticast implements Sink {
    public final Exchange exchange;
    public final Sink delegate;
    public final long contentLength;
    public long bytesReceived;
    private boolean closed;

    public EventsMulticast(Exchange exchange, Sink delegate, long contentLength) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
    }

    @Override
    public void write(long byteCount, BufferWriter source) {
        if (closed) throw new IllegalStateException("closed");
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw CommonUtils.rethrow(new ProtocolException(
                    "expected " + contentLength + " bytes but received " + (bytesReceived + byteCount)));
        }
        delegate.write(byteCount, source);
        bytesReceived += byteCount;
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        if (contentLength != -1L && bytesReceived != contentLength) {
            throw new ProtocolException("unexpected end of stream");
        }
        delegate.close();
        exchange.call.messageDone(exchange, true, false, null);
    }
}
