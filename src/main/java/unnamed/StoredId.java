package unnamed;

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
    public void toStream(hy writer) throws IOException {
        writer.h();
        writer.y(KEY);
        writer.I(this.value);
        writer.w();
    }
}
