package unnamed;

/**
 * Pool of reusable instances of the core library.
 */
public class InstancePool extends androidx.core.util.Pools.SimplePool {
    public InstancePool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
