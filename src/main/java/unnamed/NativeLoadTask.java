package unnamed;

import android.util.Log;

import java.util.List;

import org.json.JSONException;

/**
 * Runs execute at most once successfully. It can first load its target from the settings cache and, if that fails,
 * set up a shared ApiEngine and find the target with it.
 */
public abstract class NativeLoadTask {
    public List dependencies;
    public boolean initialized;
    public final String name = StringCipher.decode(-2309927838154143620L);

    public String getName() {
        return this.name;
    }

    /**
     * Defaults to false. Subclasses return true to load or find their target before execute.
     */
    public boolean usesClassFinder() {
        return false;
    }

    public abstract void execute() throws ClassNotFoundException, NoSuchMethodException, JSONException;

    public final void initialize() {
        try {
            // initialized is set only after execute returns, so a failed call is retried on the
            // next one.
            if (initialized) {
                return;
            }
            if (this.usesClassFinder()) {
                boolean loaded;
                try {
                    // A throw from loadCachedTarget counts as a failed load, the same as
                    // returning false.
                    loaded = this.loadCachedTarget();
                } catch (Throwable error) {
                    Log.getStackTraceString(error);
                    loaded = false;
                }

                if (!loaded) {
                    ApiEngine engine = StringCipher.apiEngine;
                    // An existing active engine is reused. Otherwise a new one gets the app class
                    // loader (or null) and the processor count, and then becomes the shared
                    // engine.
                    if (!(engine != null && engine.isActive())) {
                        try {
                            ApiEngine api = new ApiEngine();
                            api.handle = ApiEngine.createHandle(ModuleBase.appClassLoader);
                            int cpu = Runtime.getRuntime().availableProcessors();
                            ApiEngine.setThreadCount(api.getHandle(), cpu);
                            StringCipher.apiEngine = api;
                        } catch (Throwable error) {
                            error.toString();
                            // Any failure while building the engine surfaces as ApiInitException.
                            throw new ApiInitException(StringCipher.decode(-2309928375025055620L));
                        }
                    }
                    // Runs only when the cached load failed, once an engine exists.
                    this.findTarget();
                }
            }

            this.execute();
            initialized = true;
        } catch (Throwable error) {
            // Every throwable, checked ones from execute included, is rethrown unchanged without
            // being wrapped.
            throw sneakyThrow(error);
        }
    }

    public boolean loadCachedTarget() throws NoSuchFieldException, NoSuchMethodException {
        // Defaults to reporting a successful load.
        return true;
    }

    public void findTarget() throws NoSuchFieldException, NoSuchMethodException {
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
