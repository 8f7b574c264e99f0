package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/** The parameter count range of a parameters matcher (TableWriter 3): min (slot 0) and max (slot 1). */
public final class ParameterTable {
    public int min;
    public int max = Integer.MAX_VALUE;

    public int serialize(FlatBufferBuilder builder) {
        builder.startTable(2);
        builder.addInt(0, min, 0);
        builder.addInt(1, max, Integer.MAX_VALUE);
        return builder.endTable();
    }
}
