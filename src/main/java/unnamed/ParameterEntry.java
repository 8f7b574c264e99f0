package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/** One parameter of a parameters matcher (TableWriter 3): its class name (slot 0), none for any type. */
public final class ParameterEntry {
    public String typeName;

    public int pack(FlatBufferBuilder builder) {
        int type = typeName == null ? 0 : builder.createString(typeName);
        builder.startTable(1);
        builder.addOffset(0, type, 0);
        return builder.endTable();
    }
}
