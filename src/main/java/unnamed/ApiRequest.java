package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/** A class search: its matcher (slot 0 of the root table). */
public final class ApiRequest {
    public ApiParams matcher;

    public int serialize(FlatBufferBuilder builder) {
        int matcherOffset = matcher == null ? 0 : matcher.serialize(builder);
        builder.startTable(1);
        builder.addOffset(0, matcherOffset, 0);
        int root = builder.endTable();
        builder.finish(root);
        return root;
    }
}
