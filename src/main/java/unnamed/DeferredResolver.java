package unnamed;

/**
 * Lazy value that resolves through the container's owner only when asked.
 */
public final class DeferredResolver extends AbstractLazy implements Callback {
    public final FilterKey container;
    public final ServiceKey handshake;
    public final ConnectionAddress address;

    public DeferredResolver(FilterKey container, ServiceKey handshake, ConnectionAddress address) {
        super(0);
        this.container = container;
        this.handshake = handshake;
        this.address = address;
    }

    @Override
    public final Object get() {
        // The handshake and the address url are read at resolve time, not at construction.
        return this.container.owner.cleanCertificateChain(this.handshake.peerCertificates(), this.address.url.host);
    }
}
