package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * In-memory byte queue made of pooled segments: bytes are written at the tail and read from the
 * head, and segments that are read empty go back to BufferPool.
 */
public final class BufferWriter {
    public BufferSegment head;
    public long size;

    /** The tail segment when it has room for minimumCapacity more bytes, else a new one. */
    public BufferSegment writableSegment(int minimumCapacity) {
        if (head == null) {
            BufferSegment segment = BufferPool.take();
            segment.next = segment;
            segment.prev = segment;
            head = segment;
            return segment;
        }
        BufferSegment tail = head.prev;
        if (tail.limit + minimumCapacity > BufferSegment.SIZE || !tail.owner) {
            tail = tail.push(BufferPool.take());
        }
        return tail;
    }

    public void write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            BufferSegment tail = writableSegment(1);
            int toCopy = Math.min(end - offset, BufferSegment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            offset += toCopy;
            size += toCopy;
        }
    }

    /** Writes the first byteCount bytes of source. */
    public void write(int byteCount, byte[] source) {
        write(source, 0, byteCount);
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    public void write(long byteCount, BufferWriter source) {
        if (source == this) throw new IllegalArgumentException("source == this");
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("byteCount " + byteCount + " out of range 0.." + source.size);
        }
        while (byteCount > 0) {
            BufferSegment segment = source.head;
            int toCopy = (int) Math.min(byteCount, segment.limit - segment.pos);
            write(segment.data, segment.pos, toCopy);
            source.skipUnchecked(toCopy);
            byteCount -= toCopy;
        }
    }

    public int write(ByteBuffer source) {
        int byteCount = source.remaining();
        int remaining = byteCount;
        while (remaining > 0) {
            BufferSegment tail = writableSegment(1);
            int toCopy = Math.min(remaining, BufferSegment.SIZE - tail.limit);
            source.get(tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            remaining -= toCopy;
            size += toCopy;
        }
        return byteCount;
    }

    public void write(ByteString byteString) {
        write(byteString.data, 0, byteString.data.length);
    }

    public void writeUtf8(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        write(bytes, 0, bytes.length);
    }

    public void writeByte(int value) {
        BufferSegment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) value;
        size++;
    }

    /** Big-endian, like the other multi-byte writes. */
    public void writeShort(int value) {
        writeByte(value >>> 8);
        writeByte(value);
    }

    public void writeInt(int value) {
        writeShort(value >>> 16);
        writeShort(value);
    }

    public byte getByte(long index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + " size " + size);
        BufferSegment segment = head;
        while (index >= segment.limit - segment.pos) {
            index -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[(int) (segment.pos + index)];
    }

    /** The index of the first b at or after fromIndex, or -1. */
    public long indexOf(byte b, long fromIndex) {
        for (long i = Math.max(fromIndex, 0); i < size; i++) {
            if (getByte(i) == b) return i;
        }
        return -1L;
    }

    public byte readByte() throws EOFException {
        require(1);
        byte b = head.data[head.pos];
        skipUnchecked(1);
        return b;
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        require(byteCount);
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            int toCopy = Math.min(result.length - offset, head.limit - head.pos);
            System.arraycopy(head.data, head.pos, result, offset, toCopy);
            offset += toCopy;
            skipUnchecked(toCopy);
        }
        return result;
    }

    public ByteString readByteString() {
        try {
            return new ByteString(readByteArray(size));
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
    }

    public String readString(long byteCount, Charset charset) throws EOFException {
        return new String(readByteArray(byteCount), charset);
    }

    /** Moves up to byteCount bytes to sink; -1 when this buffer is empty. */
    public long read(BufferWriter sink, long byteCount) {
        if (size == 0) return -1L;
        long toMove = Math.min(byteCount, size);
        sink.write(toMove, this);
        return toMove;
    }

    public void skip(long byteCount) throws EOFException {
        require(byteCount);
        skipUnchecked(byteCount);
    }

    public void clear() {
        skipUnchecked(size);
    }

    private void require(long byteCount) throws EOFException {
        if (size < byteCount) throw new EOFException();
    }

    private void skipUnchecked(long byteCount) {
        while (byteCount > 0) {
            int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
            size -= toSkip;
            byteCount -= toSkip;
            head.pos += toSkip;
            if (head.pos == head.limit) {
                BufferSegment done = head;
                head = done.pop();
                BufferPool.recycle(done);
            }
        }
    }
}
