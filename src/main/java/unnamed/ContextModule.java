/*
 * Holds, in final fields set once by its single constructor, everything the context-bound
 * reporting pieces are built from. It does no work itself and checks no argument, so a null passed
 * in is stored as given.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * What the context-bound reporting pieces are built from (ValueProvider cases 0 and 1).
 */
public class ContextModule extends ModuleBase {
    public final Context context;
    public final Client client;
    public final RequestBuilder taskRunner;
    public final ThreadOwner threadOwner;
    public final ConfigSource buildInfo;
    public final File directory;
    public final ValueHolder chargingSource;
    public final ReportLogger logger;

    public ContextModule(Context context, Client client, RequestBuilder taskRunner, ThreadOwner threadOwner, ConfigSource buildInfo, File directory, ValueHolder chargingSource, ReportLogger logger) {
        this.context = context;
        this.client = client;
        this.taskRunner = taskRunner;
        this.threadOwner = threadOwner;
        this.buildInfo = buildInfo;
        this.directory = directory;
        this.chargingSource = chargingSource;
        this.logger = logger;
    }
}
