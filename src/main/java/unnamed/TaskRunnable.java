package unnamed;

/**
 * A small task posted for another object: kind picks what run does with target.
 */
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
            case 11:
                // A radial view group lays its children out again.
                ((RadialViewGroup) this.target).updateLayout();
                return;
            default:
                return;
        }
    }
}
