package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ExecutorDispatcher extends Resource {
    public TaskQueue scheduler;

    /**
     * Ignores the context. Every runnable goes to the scheduler with the standard task context.
     */
    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        TaskQueue scheduler = this.scheduler;
        AtomicLongFieldUpdater stateUpdater = TaskQueue.stateUpdater;
        scheduler.execute(runnable, TaskContexts.standard);
    }
}
