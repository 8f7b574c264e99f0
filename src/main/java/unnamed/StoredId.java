package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An id as FragmentStore's file-backed store keeps it: a JSON object with the id under one name.
 */
public final class StoredId implements StreamSerializable {
    public static final StoredIdCompanion Companion = new StoredIdCompanion();
    public static final String KEY = "id";

    public final String value;

    public StoredId(String value) {
        this.value = value;
    }

    @Override
    public void toStream(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name(KEY);
        writer.value(this.value);
        writer.endObject();
    }
}
