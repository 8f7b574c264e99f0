package unnamed;

import java.io.IOException;

/**
 * Reads one value of a type from a JsonReader.
 */
public abstract class TypeAdapter {
    public abstract Object read(JsonReader in) throws IOException;
}
