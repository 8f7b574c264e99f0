package unnamed;

import java.util.List;

/**
 * A connection's handshake, as far as its peer's certificates.
 */
public final class Handshake {
    private final List peerCertificates;

    public Handshake(List peerCertificates) {
        this.peerCertificates = peerCertificates;
    }

    // The peer's certificate chain, leaf first.
    public List peerCertificates() {
        return peerCertificates;
    }
}
