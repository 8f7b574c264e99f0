package unnamed;

/** A posted step, chosen by kind, of the object it runs for. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 7: {
                // The draw executor's first frame: runs the waiting task, if any.
                DrawOnceExecutor executor = (DrawOnceExecutor) this.target;
                if (executor.pending != null) {
                    executor.pending.run();
                    executor.pending = null;
                }
                return;
            }
            default:
                return;
        }
    }
}
