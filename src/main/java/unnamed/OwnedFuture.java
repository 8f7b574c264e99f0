package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Future over a FutureTask. When waited on from a thread of the same owner, it runs the task
 * inline instead of only blocking.
 */
public final class OwnedFuture implements Future {
    public final FutureTask task;
    public final ThreadOwner owner;

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        runIfOwner();
        return task.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        try {
            runIfOwner();
            return this.task.get(timeout, unit);
        } catch (Throwable e) {
            // Any throwable, checked or not, reaches the caller as the original object.
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public OwnedFuture(FutureTask task, ThreadOwner owner) {
        this.task = task;
        this.owner = owner;
    }

    // Runs the task on the calling thread when that thread belongs to the same owner.
    public final void runIfOwner() {
        FutureTask task = this.task;
        if (!task.isDone()) {
            Thread currentThread = Thread.currentThread();
            OwnedThread ownedThread = currentThread instanceof OwnedThread ? (OwnedThread) currentThread : null;
            // A thread that is not an OwnedThread yields null, which matches only when owner is
            // null.
            if ((ownedThread != null ? ownedThread.owner : null) == this.owner) {
                task.run();
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.task.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.task.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.task.isDone();
    }
}
