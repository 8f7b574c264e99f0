package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An object that writes itself as JSON.
 */
public interface StreamSerializable {
    void toStream(JsonWriter writer) throws IOException;
}
