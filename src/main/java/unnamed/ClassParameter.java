package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/** A method matcher of a method search (TableWriter 1): the return type's class name (slot 0). */
public final class ClassParameter {
    public String returnType;

    public void setReturnType(Class type) {
        returnType = type.getName();
    }

    public int write(FlatBufferBuilder builder) {
        int type = returnType == null ? 0 : builder.createString(returnType);
        builder.startTable(1);
        builder.addOffset(0, type, 0);
        return builder.endTable();
    }
}
