package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Buffers writes in memory and passes whole segments on to the sink. Every write and flush throws
 * IllegalStateException once the sink is closed.
 */
public final class RealBufferedSink implements SinkBase {
   public final Sink sink;
   public boolean closed;
   public final BufferWriter buffer;

   public RealBufferedSink(Sink sink) {
      this.sink = sink;
      this.buffer = new BufferWriter();
   }

   // Writes only complete segments, keeping a partly filled writable tail buffered.
   public final SinkBase emitCompleteSegments() {
      if (!this.closed) {
         BufferWriter buffer = this.buffer;
         long byteCount = buffer.size;
         if (byteCount != 0L) {
            // Only the tail can be partly filled. If the tail is owned and below 8192 bytes, its
            // unread bytes are held back. Example: with 10000 buffered and a tail at pos 0, limit
            // 1808, 8192 bytes are written.
            BufferSegment tail = buffer.head.prev;
            int limit = tail.limit;
            if (limit < BufferSegment.SIZE && tail.owner) {
               byteCount -= (long)(limit - tail.pos);
            }
         } else {
            byteCount = 0L;
         }

         if (byteCount > 0L) {
            this.sink.write(byteCount, buffer);
         }

         return this;
      } else {
         throw new IllegalStateException(StringCipher.decode(-2305865116919707524L));
      }
   }

   @Override
   public final Timeout timeout() {
      return this.sink.timeout();
   }

   @Override
   public final void write(long byteCount, BufferWriter source) {
      if (!this.closed) {
         this.buffer.write(byteCount, source);
         // Emitting after every write leaves at most a partly filled tail in the buffer.
         this.emitCompleteSegments();
      } else {
         throw new IllegalStateException(StringCipher.decode(-2305864081832589188L));
      }
   }

   @Override
   public final void close() {
      try {
         Sink sink = this.sink;
         // A second close does nothing.
         if (!this.closed) {
            Throwable failure;
            // Buffered bytes are written first. A failure there is held so that the sink is still
            // closed.
            try {
               BufferWriter buffer = this.buffer;
               long size = buffer.size;
               if (size > 0L) {
                  sink.write(size, buffer);
               }

               failure = null;
            } catch (Throwable e) {
               failure = e;
            }

            try {
               sink.close();
            } catch (Throwable e) {
               // Only the first failure is rethrown; a close failure that follows a write failure
               // is dropped.
               if (failure == null) {
                  failure = e;
               }
            }

            // closed is set before rethrowing, so a failed close is not retried.
            this.closed = true;
            if (failure != null) {
               throw failure;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow's return type lets this be written as a throw statement; the call itself
         // never returns.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final SinkBase write(byte[] source) {
      if (!this.closed) {
         this.buffer.write(source.length, source);
         return this.emitCompleteSegments();
      } else {
         throw new IllegalStateException(StringCipher.decode(-2305864635883370372L));
      }
   }

   @Override
   public final SinkBase writeInt(int value) {
      if (!this.closed) {
         this.buffer.writeInt(value);
         return this.emitCompleteSegments();
      } else {
         throw new IllegalStateException(StringCipher.decode(-2305864936531081092L));
      }
   }

   @Override
   public final void flush() throws IOException {
      if (!this.closed) {
         BufferWriter buffer = this.buffer;
         // Unlike the write methods, flush sends everything, including a partly filled tail, and
         // then flushes the sink.
         long size = buffer.size;
         Sink sink = this.sink;
         if (size > 0L) {
            sink.write(size, buffer);
         }

         sink.flush();
      } else {
         throw new IllegalStateException(StringCipher.decode(-2305865177049249668L));
      }
   }

   @Override
   public final boolean isOpen() {
      boolean open;
      if (!this.closed) {
         open = true;
      } else {
         open = false;
      }

      return open;
   }

   @Override
   public final SinkBase writeUtf8(String text) {
      if (!this.closed) {
         this.buffer.writeUtf8(text);
         return this.emitCompleteSegments();
      } else {
         throw new IllegalStateException(StringCipher.decode(-2305864296580953988L));
      }
   }

   @Override
   public final SinkBase writeByte(int value) {
      if (!this.closed) {
         this.buffer.writeByte(value);
         return this.emitCompleteSegments();
      } else {
         throw new IllegalStateException(StringCipher.decode(-2305864846336767876L));
      }
   }

   @Override
   public final SinkBase write(ByteString byteString) {
      if (!this.closed) {
         this.buffer.write(byteString);
         return this.emitCompleteSegments();
      } else {
         throw new IllegalStateException(StringCipher.decode(-2305864159142000516L));
      }
   }

   @Override
   public final SinkBase writeShort(int value) {
      if (!this.closed) {
         this.buffer.writeShort(value);
         return this.emitCompleteSegments();
      } else {
         throw new IllegalStateException(StringCipher.decode(-2305864876401538948L));
      }
   }

   @Override
   public final String toString() {
      return StringCipher.decode(-2305865207114020740L) + this.sink + ")";
   }

   @Override
   public final int write(ByteBuffer source) {
      if (!this.closed) {
         // Returns the count taken into the buffer, not the count that reached the sink.
         int written = this.buffer.write(source);
         this.emitCompleteSegments();
         return written;
      } else {
         throw new IllegalStateException(StringCipher.decode(-2305864756142454660L));
      }
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
