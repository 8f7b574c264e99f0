package unnamed;

import java.util.concurrent.Callable;

/**
 * ReportFactory's background figures: kind 0 the storage available in its cache directory, any
 * other kind the heap memory still available (maximum less used), in bytes.
 */
public final class StorageInfoTask implements Callable {
    public final ReportFactory factory;
    public final int kind;

    public StorageInfoTask(ReportFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (this.kind == 0) {
            return Long.valueOf(this.factory.cacheDir.getUsableSpace());
        }
        Runtime runtime = Runtime.getRuntime();
        return Long.valueOf(runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory()));
    }
}
