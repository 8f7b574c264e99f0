package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Receives bytes taken from a BufferWriter. write declares no checked exception, so an I/O sink
 * rethrows its IOException unchecked.
 */
public interface Sink extends Closeable, Flushable {
    /** Takes and discards everything written to it. */
    Sink DEFAULT = new Sink() {
        private final Timeout timeout = new Timeout();

        @Override
        public void write(long byteCount, BufferWriter source) {
            try {
                source.skip(byteCount);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public Timeout timeout() {
            return timeout;
        }

        @Override
        public void close() {
        }
    };

    /** Removes byteCount bytes from the head of source and writes them. */
    void write(long byteCount, BufferWriter source);

    @Override
    void flush() throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
