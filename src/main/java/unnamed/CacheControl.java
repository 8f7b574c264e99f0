package unnamed;

/**
 * A request's parsed cache directives (see Checks.parseCacheControl).
 */
public final class CacheControl {
    public final boolean noCache;

    public CacheControl(boolean noCache) {
        this.noCache = noCache;
    }
}
