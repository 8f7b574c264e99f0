package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Utils {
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
