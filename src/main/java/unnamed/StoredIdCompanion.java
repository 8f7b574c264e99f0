package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads a StoredId back from a JsonReader: the id under StoredId.KEY, or null when the object has
 * none.
 */
public final class StoredIdCompanion implements Function {
    @Override
    public Object invoke(Object argument) {
        JsonReader reader = (JsonReader) argument;
        try {
            String id = null;
            reader.beginObject();
            while (reader.hasNext()) {
                if (StoredId.KEY.equals(reader.nextName()) && reader.peek() == JsonToken.STRING) {
                    id = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return id == null ? null : new StoredId(id);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
