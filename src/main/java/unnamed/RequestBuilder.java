package unnamed;

import java.util.EnumMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the reporting pieces' background work: one thread per ThreadOwner, an OwnedThread of that
 * owner, taking its tasks in order.
 */
public final class RequestBuilder {
    public final EnumMap<ThreadOwner, ExecutorService> executors = new EnumMap<>(ThreadOwner.class);

    public RequestBuilder() {
        for (ThreadOwner owner : ThreadOwner.values()) {
            this.executors.put(owner, Executors.newSingleThreadExecutor(runnable -> {
                OwnedThread thread = new OwnedThread(runnable, owner.name(), owner);
                thread.setDaemon(true);
                return thread;
            }));
        }
    }

    /** Throws RejectedExecutionException when the owner's thread no longer takes work. */
    public void submit(ThreadOwner owner, Runnable task) {
        this.executors.get(owner).execute(task);
    }

    /** Works callback's value out ahead on the owner's thread. */
    public void register(ThreadOwner owner, ValueHolder callback) {
        submit(owner, callback);
    }
}
