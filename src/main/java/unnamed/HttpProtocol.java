/*
 * A fixed set of protocol constants, each holding its identifier string; the private constructor
 * keeps the set closed, so instances can be compared by reference and toString gives the
 * identifier.
 */
package unnamed;

/**
 * The protocols an HTTP exchange can use, by their identifiers.
 */
public final class HttpProtocol {
    public static final HttpProtocol HTTP_1_0 = new HttpProtocol("http/1.0");
    public static final HttpProtocol HTTP_1_1 = new HttpProtocol("http/1.1");
    public static final HttpProtocol SPDY_3 = new HttpProtocol("spdy/3.1");
    public static final HttpProtocol HTTP_2 = new HttpProtocol("h2");
    public static final HttpProtocol H2_PRIOR_KNOWLEDGE = new HttpProtocol("h2_prior_knowledge");
    public static final HttpProtocol QUIC = new HttpProtocol("quic");
    public static final HttpProtocol HTTP_3 = new HttpProtocol("h3");

    public final String name;

    private HttpProtocol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
