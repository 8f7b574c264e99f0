package unnamed;

import java.io.Closeable;

/**
 * Closing without checked failures.
 */
public abstract class Closeables {
    /** Closes closeable if not null; a checked failure is dropped, an unchecked one rethrown. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // nothing to do
        }
    }
}
