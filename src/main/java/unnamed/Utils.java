package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small helpers shared by several parts.
 */
public final class Utils {
    private Utils() {
    }

    /** The reflection filter's answer; no filter is registered, so every type is allowed. */
    public static FilterResult filterResult() {
        return FilterResult.ALLOW;
    }

    /**
     * Copies everything from in to out and closes both, also when the copy fails. Returns the
     * number of bytes copied.
     */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in; OutputStream output = out) {
            return input.transferTo(output);
        }
    }
}
