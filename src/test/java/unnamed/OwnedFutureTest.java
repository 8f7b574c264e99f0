/*
 * Checks that an OwnedFuture runs its task only when get is called from a thread whose ThreadOwner
 * matches the future's, and otherwise just waits. The foreign thread's timed wait must end in
 * TimeoutException with the task still undone. The owner thread's untimed get then runs the task,
 * and later callers read the stored result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class OwnedFutureTest {
    @Test
    public void runsInlineOnItsOwnersThreadAndBlocksElsewhere() throws Exception {
        // The task returns the name of the thread running it, so the result shows which thread ran
        // it.
        FutureTask<String> task = new FutureTask<>(() -> Thread.currentThread().getName());
        OwnedFuture future = new OwnedFuture(task, ThreadOwner.BACKGROUND);

        AtomicReference<Object> other = new AtomicReference<>();
        // Any throwable is kept rather than lost inside the thread, and the join below makes it
        // visible to the asserts.
        Thread foreign = new OwnedThread(() -> {
            try {
                future.get(50, TimeUnit.MILLISECONDS);
            } catch (Throwable t) {
                other.set(t);
            }
        }, "other-owner", ThreadOwner.DEFAULT);
        foreign.start();
        foreign.join();
        assertEquals(TimeoutException.class, other.get().getClass());
        assertFalse(future.isDone());

        AtomicReference<Object> owned = new AtomicReference<>();
        Thread owner = new OwnedThread(() -> {
            try {
                owned.set(future.get());
            } catch (Exception e) {
                owned.set(e);
            }
        }, "owner", ThreadOwner.BACKGROUND);
        owner.start();
        owner.join();
        assertEquals("owner", owned.get());
        assertEquals("owner", future.get(0, TimeUnit.MILLISECONDS));
        try {
            // The test's own thread is not an OwnedThread, and it does not run a DEFAULT-owned
            // task either: the timed get ends in TimeoutException.
            new OwnedFuture(new FutureTask<>(() -> "never"), ThreadOwner.DEFAULT).get(10, TimeUnit.MILLISECONDS);
            fail();
        } catch (Exception expected) {
            assertEquals(TimeoutException.class, expected.getClass());
        }
    }
}
