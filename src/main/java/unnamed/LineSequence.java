/*
 * Wraps a BufferedReader as an ItemSequence whose iterator reads one line per step. It keeps a
 * single read-ahead line, so hasNext can be called repeatedly without losing a line. Every
 * iterator() call shares the same reader, so lines one iterator has consumed are gone for the
 * next, and nothing here closes the reader.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The lines of a reader, read as they are asked for.
 */
public final class LineSequence implements ItemSequence {
    public final int kind;
    public final BufferedReader reader;

    public LineSequence(int kind, BufferedReader reader) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            String next;
            boolean done;

            @Override
            public boolean hasNext() {
                // Reads only when nothing is buffered and the end has not been seen. Once readLine
                // returns null, done blocks further reads, so repeated hasNext calls at the end
                // leave the reader alone.
                if (this.next == null && !this.done) {
                    try {
                        this.next = reader.readLine();
                    } catch (IOException e) {
                        // Iterator methods cannot throw checked exceptions, so the IOException is
                        // wrapped.
                        throw new UncheckedIOException(e);
                    }
                    this.done = this.next == null;
                }
                return this.next != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = this.next;
                // Clearing the buffer makes the next hasNext read a fresh line.
                this.next = null;
                return line;
            }
        };
    }
}
