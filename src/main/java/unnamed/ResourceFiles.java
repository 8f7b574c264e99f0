package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Paths of bundled resources.
 */
public abstract class ResourceFiles {
    /** The root of the resource tree. */
    public static final FilePath ROOT = new FilePath(new ByteString("/".getBytes(StandardCharsets.UTF_8)));
}
