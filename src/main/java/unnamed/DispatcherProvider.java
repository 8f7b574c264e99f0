package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Where background work runs: a pool of daemon threads. */
public final class DispatcherProvider {
    public static final Executor background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });
}
