package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies bytes into a BufferWriter.
 */
public interface HttpSource extends Closeable {
    /** Appends up to byteCount bytes to sink and returns how many, or -1 at the end of the stream. */
    long read(BufferWriter sink, long byteCount) throws IOException;

    Timeout timeout();
}
