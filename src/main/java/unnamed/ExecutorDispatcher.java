/*
 * Sends every runnable to scheduler with the standard task context and ignores the coroutine
 * context.
 */
package unnamed;

public abstract class ExecutorDispatcher extends Resource {
    public TaskQueue scheduler;

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        this.scheduler.execute(runnable, TaskContexts.standard);
    }
}
