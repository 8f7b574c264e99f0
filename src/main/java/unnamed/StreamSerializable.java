package unnamed;

import java.io.IOException;

/**
 * An object that writes itself as JSON.
 */
public interface StreamSerializable {
    void toStream(hy writer) throws IOException;
}
