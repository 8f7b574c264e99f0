package unnamed;

/** The class-finder engine (its members come with the class-finder work). */
public final class ApiEngine {
    public Object config;
    /** True from the engine's start until it is closed. */
    public volatile boolean active;

    public static Object createConfig(ClassLoader classLoader) {
        return classLoader;
    }

    public static void init(Object config, int threads) {
    }

    public Object getConfig() {
        return this.config;
    }

    public boolean isActive() {
        return this.active;
    }

    public void close() {
        this.active = false;
    }
}
