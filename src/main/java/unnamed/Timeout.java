/*
 * Holds a non-negative wait budget in milliseconds and an optional absolute deadline on the
 * System.nanoTime() clock. Setters return this for chaining. throwIfReached checks only the
 * interrupt flag and the deadline, never timeoutMillis.
 */
package unnamed;

import java.io.InterruptedIOException;

/**
 * How long an operation may wait (milliseconds) and an optional deadline (System.nanoTime()).
 * throwIfReached fails once the deadline has passed or the thread was interrupted.
 */
public class Timeout {
    private long timeoutMillis;
    private boolean deadlineSet;
    private long deadlineNanoTime;

    public Timeout timeout(long millis) {
        if (millis < 0) throw new IllegalArgumentException("timeout < 0: " + millis);
        this.timeoutMillis = millis;
        return this;
    }

    /**
     * The int widens to long, so a negative value still throws in timeout.
     */
    public void setTimeoutMillis(int millis) {
        timeout(millis);
    }

    public long timeoutMillis() {
        return timeoutMillis;
    }

    public boolean hasDeadline() {
        return deadlineSet;
    }

    public long deadlineNanoTime() {
        // Callers should check hasDeadline first. After clearDeadline the old nanoTime is still
        // stored, so only the flag marks it invalid.
        if (!deadlineSet) throw new IllegalStateException("No deadline");
        return deadlineNanoTime;
    }

    public Timeout deadline(long nanoTime) {
        this.deadlineSet = true;
        this.deadlineNanoTime = nanoTime;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutMillis = 0;
        return this;
    }

    public Timeout clearDeadline() {
        this.deadlineSet = false;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        // The interrupt is checked first, so an interrupted thread reports "interrupted" even when
        // its deadline has also passed.
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Subtracting before comparing stays correct when nanoTime wraps. For example, with a
        // deadline of 100 and a current time of 150 the difference is -50, so this throws.
        if (deadlineSet && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
