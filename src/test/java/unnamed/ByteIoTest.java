/*
 * Tests RealBufferedSink over a RecordingSink, BufferPool and ForwardingTimeout. The sink forwards
 * each 8192-byte segment as soon as it fills and holds the remainder until flush or close. Once
 * closed, it rejects writes and flush, while a second close is quiet. Close still closes the
 * downstream and itself when draining the buffer throws. The pool hands back this thread's
 * recycled segments newest first and turns away shared or linked ones. The timeout reports
 * whatever its current delegate holds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InterruptedIOException;

import org.junit.Test;

/** RealBufferedSink over a segment buffer, BufferPool and ForwardingTimeout. */
public class ByteIoTest {
    /** Keeps what reaches it; fails its writes when failWrites is set. */
    private static final class RecordingSink implements Sink {
        /**
         * Its size shows how many bytes the buffered sink has passed downstream so far.
         */
        final BufferWriter received = new BufferWriter();
        boolean flushed;
        boolean closed;
        boolean failWrites;

        @Override
        public void write(long byteCount, BufferWriter source) {
            if (failWrites) throw new IllegalStateException("write failed");
            received.write(byteCount, source);
        }

        @Override
        public void flush() {
            flushed = true;
        }

        @Override
        public Timeout timeout() {
            return new Timeout();
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void sinkPassesOnFullSegmentsThenEverythingOnFlush() throws IOException {
        RecordingSink recording = new RecordingSink();
        RealBufferedSink sink = new RealBufferedSink(recording);

        sink.write(new byte[10000]);
        // 10000 bytes fill one 8192-byte segment, which goes downstream at once; the other 1808
        // stay buffered.
        assertEquals(8192L, recording.received.size);
        assertEquals(1808L, sink.buffer.size);

        sink.writeInt(0x01020304);
        // The four int bytes join the partial segment, so nothing more goes downstream before
        // flush.
        assertEquals(8192L, recording.received.size);

        sink.flush();
        assertTrue(recording.flushed);
        assertEquals(0L, sink.buffer.size);
        // Skipping the 10000 zero bytes leaves the int, written big-endian as 1, 2, 3, 4.
        recording.received.skip(10000);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, recording.received.readByteArray(4));
    }

    @Test
    public void closedSinkRefusesWritesAndFlush() throws IOException {
        RecordingSink recording = new RecordingSink();
        RealBufferedSink sink = new RealBufferedSink(recording);
        sink.writeUtf8("tail");
        sink.close();

        assertEquals(4L, recording.received.size);
        assertTrue(recording.closed);
        assertFalse(sink.isOpen());
        assertThrows(IllegalStateException.class, () -> sink.writeUtf8("x"));
        assertThrows(IllegalStateException.class, () -> sink.writeByte(1));
        assertThrows(IllegalStateException.class, sink::flush);
        // Closing an already closed sink does not throw.
        sink.close();
    }

    @Test
    public void closeStillClosesTheSinkWhenTheLastWriteFails() {
        RecordingSink recording = new RecordingSink();
        RealBufferedSink sink = new RealBufferedSink(recording);
        sink.writeUtf8("pending");
        recording.failWrites = true;

        // close rethrows the failed write, yet the downstream is still closed and the sink reports
        // itself closed.
        assertThrows(IllegalStateException.class, sink::close);
        assertTrue(recording.closed);
        assertFalse(sink.isOpen());
    }

    @Test
    public void poolHandsBackRecycledSegmentsOfThisThreadsShard() {
        for (int i = 0; i < 9; i++) {
            BufferPool.take();
        }
        BufferSegment first = new BufferSegment();
        BufferSegment second = new BufferSegment();
        BufferPool.recycle(first);
        BufferPool.recycle(second);
        // The newest recycled segment's limit reads 16384, two 8192-byte segments' worth; once
        // taken back, first's limit is 0 again.
        assertEquals(16384, second.limit);

        assertSame(second, BufferPool.take());
        assertSame(first, BufferPool.take());
        assertEquals(0, first.limit);

        BufferSegment shared = new BufferSegment(new byte[8192], 0, 0, true);
        BufferPool.recycle(shared);
        // A segment marked shared by its last constructor argument is not kept, so take returns a
        // different one.
        assertNotSame(shared, BufferPool.take());

        BufferSegment linked = new BufferSegment();
        linked.next = first;
        // A segment that still links to another is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> BufferPool.recycle(linked));
    }

    @Test
    public void forwardingTimeoutActsOnItsCurrentDelegate() {
        Timeout first = new Timeout();
        ForwardingTimeout forwarding = new ForwardingTimeout(first);
        // The deadline one nanosecond in the past lands on the delegate, so throwIfReached fails
        // at once.
        forwarding.deadline(System.nanoTime() - 1);

        assertTrue(first.hasDeadline());
        assertThrows(InterruptedIOException.class, forwarding::throwIfReached);

        // After the swap, hasDeadline reflects the new delegate, not the deadline set earlier.
        forwarding.delegate = new Timeout();
        assertFalse(forwarding.hasDeadline());
    }
}
