package unnamed;

import java.util.List;

/**
 * A connection's handshake, as far as its peer's certificates.
 */
public final class ServiceKey {
    private final List peerCertificates;

    public ServiceKey(List peerCertificates) {
        this.peerCertificates = peerCertificates;
    }

    // The peer's certificate chain, leaf first.
    public List peerCertificates() {
        return peerCertificates;
    }
}
