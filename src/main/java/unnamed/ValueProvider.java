/*
 * compute() builds one component per kind from the four stored arguments. Kind 0 builds a
 * SessionDataCollector and kind 1 registers a callback and then builds a ReportFactory. Every
 * other kind builds an EventDeliverer. The five-argument constructor accepts any kind, while the
 * second constructor fixes kind 1.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * Lazily builds one of three components chosen by kind. Each case casts context, source, parent
 * and extra to different types, so callers must pass the set that matches.
 */
public final class ValueProvider extends LazyValue {
    public final int kind;
    public final ModuleBase context;
    public final Object source;
    public final Object parent;
    public final Object extra;

    public ValueProvider(final ModuleBase context, final Object source, final Object parent, final Object extra, final int kind) {
        this.kind = kind;
        this.context = context;
        this.source = source;
        this.parent = parent;
        this.extra = extra;
    }

    @Override
    public final Object compute() {
        Object component = null;
        switch (kind) {
            case 0: {
                // Needs a ContextModule, a ClientModule, SystemServices and a StorageInfo.
                final ContextModule module = (ContextModule) context;
                final Context appContext = module.context;
                final PackageManager packageManager = appContext.getPackageManager();
                final ClientModule clientModule = (ClientModule) source;
                // The session comes from the client module's store, and the StateStore from its
                // component.
                final Session sessionStore = (Session) clientModule.store.getValue();
                final SystemServices services = (SystemServices) parent;
                final StorageInfo memoryTrimState = (StorageInfo) extra;
                final Client client = module.client;
                final ActivityManager activityManager = services.activityManager;
                component = new SessionDataCollector(appContext, packageManager, client,
                        sessionStore, activityManager, (StateStore) clientModule.component, memoryTrimState);
                break;
            }
            case 1: {
                final ContextModule module = (ContextModule) context;
                final Context appContext = module.context;
                Resources resources = appContext.getResources();
                // The parent LazyValue is wrapped as a kind 0 ValueHolder and registered with the
                // module's task runner for its thread owner before the factory is built. The
                // factory therefore receives a callback that is already registered.
                final ValueHolder callback = new ValueHolder(0, (LazyValue) parent);
                module.taskRunner.register(module.threadOwner, callback);
                component = new ReportFactory((ValueWrapper) source, appContext, resources, callback,
                        module.buildInfo, module.directory, module.chargingSource,
                        (RequestBuilder) extra, module.logger);
                break;
            }
            default: {
                // Every kind other than 0 and 1 builds an EventDeliverer and expects a
                // ClientModule.
                final ClientModule module = (ClientModule) context;
                final Client client = module.client;
                final ReportLogger logger = client.logger;
                // The reporter is fetched from the module component's get() each time compute runs
                // this case.
                final Reporter reporter = (Reporter) ((Callback) module.component).get();
                component = new EventDeliverer(client, logger, (StateObserver) source, (RequestBuilder) parent,
                        reporter,
                        (CallbackRegistry) extra);
                break;
            }
        }
        return component;
    }

    /**
     * Fixes kind 1, and its parameter types match what case 1 casts to: a ValueWrapper source, a
     * ContextModule context, a LazyValue parent and a RequestBuilder extra.
     */
    public ValueProvider(final ValueWrapper source, final ContextModule context, final LazyValue parent, final RequestBuilder extra) {
        kind = 1;
        this.source = source;
        this.context = context;
        this.parent = parent;
        this.extra = extra;
    }
}
