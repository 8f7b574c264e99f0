package unnamed;

import java.io.IOException;

/**
 * The connection was shut down while an exchange was being sent; never deferred like other send
 * failures.
 */
public final class ConnectionShutdownException extends IOException {
}
