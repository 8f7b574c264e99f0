package unnamed;

/**
 * How a task runs on a TaskQueue; standard is the context of non-blocking tasks.
 */
public final class TaskContexts {
    public static final TaskContexts standard = new TaskContexts();
}
