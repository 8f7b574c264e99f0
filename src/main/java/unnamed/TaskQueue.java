/*
 * Runs tasks on a lazily grown set of daemon threads that share one unbounded first-in, first-out
 * queue. execute enqueues the task before it checks whether to start a worker, so no task waits on
 * a worker that was never started. Workers stay alive until interrupted.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Runs tasks on up to maxWorkers daemon threads, which take them in the order they came;
 * controlState counts the workers started.
 */
public class TaskQueue {
    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(TaskQueue.class, "controlState");
    public volatile long controlState;
    public final int maxWorkers;
    public final String name;
    private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

    public TaskQueue(int maxWorkers, String name) {
        this.maxWorkers = maxWorkers;
        this.name = name;
    }

    public void execute(Runnable task, TaskContexts context) {
        tasks.add(task);
        long started = controlState;
        // The compare-and-set keeps two racing callers from both starting the same numbered
        // worker. A caller that loses still leaves its task queued for the threads already
        // running.
        if (started < maxWorkers && stateUpdater.compareAndSet(this, started, started + 1)) {
            Thread worker = new Thread(this::work, name + "-worker-" + started);
            worker.setDaemon(true);
            worker.start();
        }
    }

    private void work() {
        while (true) {
            Runnable task;
            try {
                task = tasks.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                task.run();
            } catch (Throwable t) {
                // The failure goes to the thread's handler instead of ending the loop, so this
                // worker keeps taking later tasks.
                Thread current = Thread.currentThread();
                current.getUncaughtExceptionHandler().uncaughtException(current, t);
            }
        }
    }
}
