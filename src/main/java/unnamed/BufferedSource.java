package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads from source through buffer, pulling more bytes only when a read needs them.
 */
public class BufferedSource implements HttpSource {
    public final HttpSource source;
    public final BufferWriter buffer = new BufferWriter();
    public boolean closed;

    public BufferedSource(HttpSource source) {
        this.source = source;
    }

    @Override
    public long read(BufferWriter sink, long byteCount) throws IOException {
        checkOpen();
        if (buffer.size == 0 && source.read(buffer, BufferSegment.SIZE) == -1L) {
            return -1L;
        }
        return buffer.read(sink, byteCount);
    }

    /** Whether byteCount bytes could be buffered before the source ended. */
    public boolean request(long byteCount) throws IOException {
        checkOpen();
        while (buffer.size < byteCount) {
            if (source.read(buffer, BufferSegment.SIZE) == -1L) return false;
        }
        return true;
    }

    public boolean exhausted() throws IOException {
        return !request(1);
    }

    public byte readByte() throws IOException {
        if (!request(1)) throw new EOFException();
        return buffer.readByte();
    }

    public void skip(long byteCount) throws IOException {
        if (!request(byteCount)) throw new EOFException();
        buffer.skip(byteCount);
    }

    /** Whether the next bytes are prefix; nothing is consumed. */
    public boolean startsWith(byte... prefix) throws IOException {
        if (!request(prefix.length)) return false;
        for (int i = 0; i < prefix.length; i++) {
            if (buffer.getByte(i) != prefix[i]) return false;
        }
        return true;
    }

    /** Reads everything up to the end of the source as text. */
    public String readString(Charset charset) throws IOException {
        while (request(buffer.size + 1)) {
            // keeps buffering until the source ends
        }
        return buffer.readString(buffer.size, charset);
    }

    /** A line ended by "\n" or "\r\n", without its ending; EOFException when none comes. */
    public String readUtf8LineStrict() throws IOException {
        long newline;
        long scanned = 0;
        while ((newline = buffer.indexOf((byte) '\n', scanned)) == -1L) {
            scanned = buffer.size;
            if (!request(buffer.size + 1)) throw new EOFException("\\n not found");
        }
        long end = newline > 0 && buffer.getByte(newline - 1) == '\r' ? newline - 1 : newline;
        String line = buffer.readString(end, StandardCharsets.UTF_8);
        buffer.skip(newline + 1 - end);
        return line;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        source.close();
        buffer.clear();
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("closed");
    }
}
