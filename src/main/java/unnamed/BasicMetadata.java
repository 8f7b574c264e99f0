package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/** A field matcher of a field search (TableWriter 0): the field's name matcher (slot 0). */
public final class BasicMetadata {
    public ApiParams name;

    public int pack(FlatBufferBuilder builder) {
        int matcher = name == null ? 0 : name.serialize(builder);
        builder.startTable(1);
        builder.addOffset(0, matcher, 0);
        return builder.endTable();
    }
}
