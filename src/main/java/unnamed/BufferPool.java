/*
 * Keeps a pool of reusable BufferSegment objects, split into shards chosen by the current thread
 * id. take() pops a segment from the caller's shard and recycle() pushes one back. Both briefly
 * claim the shard by swapping in EMPTY_SEGMENT as a busy marker. If a shard is already claimed,
 * take() allocates a new segment and recycle() drops the returned one, so neither waits. The head
 * of each shard's list stores, in its limit field, the total bytes pooled in that shard, which
 * caps the shard at 64 KiB.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    public static final BufferSegment EMPTY_SEGMENT = new BufferSegment(new byte[0], 0, 0, false);
    /**
     * A power of two, so masking a thread id with SHARD_COUNT - 1 yields a valid index; for
     * example, 4 processors give 4 * 2 - 1 = 7 and highestOneBit(7) = 4 shards.
     */
    public static final int SHARD_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
    public static final AtomicReference[] SEGMENT_POOL;

    public static final void recycle(BufferSegment segment) {
        // A segment still linked into a list cannot be pooled; pushing it would corrupt both
        // lists.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException(StringCipher.decode(-2305867560756098948L));
        }
        // Shared segments are never pooled; they return silently.
        if (!segment.shared) {
            long threadId = Thread.currentThread().getId();
            int index = (int)(threadId & (long)(BufferPool.SHARD_COUNT - 1));
            AtomicReference pool = BufferPool.SEGMENT_POOL[index];
            BufferSegment noSpaceSegment = BufferPool.EMPTY_SEGMENT;
            // getAndSet claims the shard. If it returns the marker, another thread holds the
            // shard, and the segment is simply dropped.
            BufferSegment storedSpace = (BufferSegment)pool.getAndSet(noSpaceSegment);
            if (storedSpace != noSpaceSegment) {
                int currentSize;
                if (storedSpace != null) {
                    currentSize = storedSpace.limit;
                } else {
                    currentSize = 0;
                }
                // A full shard is released unchanged and the segment is discarded. For example, a
                // head whose limit is 65536 is put back as is.
                if (currentSize >= 65536) {
                    pool.set(storedSpace);
                } else {
                    segment.next = storedSpace;
                    segment.pos = 0;
                    // The new head's limit records the running total: an empty shard stores 0 +
                    // SIZE, and the next push stores 2 * SIZE.
                    segment.limit = currentSize + BufferSegment.SIZE;
                    pool.set(segment);
                }
            }
        }
    }

    public static final BufferSegment take() {
        long threadId = Thread.currentThread().getId();
        int index = (int)(threadId & (long)(BufferPool.SHARD_COUNT - 1));
        AtomicReference pool = BufferPool.SEGMENT_POOL[index];
        BufferSegment noSpaceSegment = BufferPool.EMPTY_SEGMENT;
        BufferSegment storedSpace = (BufferSegment)pool.getAndSet(noSpaceSegment);
        if (storedSpace == noSpaceSegment) {
            return new BufferSegment();
        }
        // A null head means the shard is empty; null is stored back to release the claim before
        // allocating.
        if (storedSpace == null) {
            pool.set(null);
            return new BufferSegment();
        }
        // The next segment becomes the head again. Its limit still holds the total recorded when
        // it was pushed, so the running count stays correct.
        pool.set(storedSpace.next);
        storedSpace.next = null;
        // limit carried the pool total rather than a data length, so it is cleared before the
        // segment is handed out.
        storedSpace.limit = 0;
        return storedSpace;
    }

    static {
        int shardCount = BufferPool.SHARD_COUNT;
        AtomicReference[] references = new AtomicReference[shardCount];

        for (int i = 0; i < shardCount; ++i) {
            references[i] = new AtomicReference();
        }

        SEGMENT_POOL = references;
    }
}
