package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/** A class search: the matcher m (slot 0 of the root table). */
public final class ApiRequest {
    public ApiParams m;

    public int serialize(FlatBufferBuilder builder) {
        int matcher = m == null ? 0 : m.serialize(builder);
        builder.startTable(1);
        builder.addOffset(0, matcher, 0);
        int root = builder.endTable();
        builder.finish(root);
        return root;
    }
}
