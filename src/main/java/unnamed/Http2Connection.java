package unnamed;

/**
 * Type-only stand-in: an HTTP/2 connection. Connections here never negotiate HTTP/2, so none is
 * ever created.
 */
public final class Http2Connection {
}
