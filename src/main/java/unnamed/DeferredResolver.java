package unnamed;

/**
 * Lazy value that resolves through the container's owner only when asked.
 */
public final class DeferredResolver extends AbstractLazy implements Callback {
    public final FilterKey container;
    public final ServiceKey key;
    public final ConnectionAddress request;

    public DeferredResolver(FilterKey container, ServiceKey key, ConnectionAddress request) {
        super(0);
        this.container = container;
        this.key = key;
        this.request = request;
    }

    @Override
    public final Object get() {
        FilterKey container = this.container;
        // The key and the request url are read at resolve time, not at construction.
        return container.owner.cleanCertificateChain(this.key.a(), this.request.url.host);
    }
}
