package unnamed;

import android.os.Process;

/**
 * Run as the settings screen closes: when a changed switch needs a restart, ends the host's process
 * so that the host starts again with the hooks the switches now select.
 */
public final class FinishTask implements Callback {
    public final ModuleSettingsActivity screen;
    public final Object continuation;

    public FinishTask(ModuleSettingsActivity screen, Object continuation) {
        this.screen = screen;
        this.continuation = continuation;
    }

    @Override
    public Object get() {
        if (this.screen.restartRequired) {
            Process.killProcess(Process.myPid());
        }
        return CollectionKind.KIND_16;
    }
}
