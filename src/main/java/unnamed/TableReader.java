package unnamed;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Reads one FlatBuffers table of a class-finder answer. */
public final class TableReader extends Table {
    public void init(int position, ByteBuffer buffer) {
        __reset(position, buffer);
    }

    /** The field's offset from the table start for a vtable offset (4 + 2 * slot), 0 when absent. */
    public int offset(int vtableOffset) {
        return __offset(vtableOffset);
    }

    public int vectorLength(int offset) {
        return __vector_len(offset);
    }

    /** Table i of the vector in slot 0. */
    public TableReader vectorElement(int i) {
        TableReader element = new TableReader();
        element.init(__indirect(__vector(__offset(4)) + i * 4), bb);
        return element;
    }

    public int getInt(int slot, int absent) {
        int o = __offset(4 + 2 * slot);
        return o != 0 ? bb.getInt(bb_pos + o) : absent;
    }

    public String getString(int slot) {
        int o = __offset(4 + 2 * slot);
        return o != 0 ? __string(bb_pos + o) : null;
    }

    /** The int vector in the slot, empty when absent. */
    public ArrayList getInts(int slot) {
        ArrayList ints = new ArrayList();
        int o = __offset(4 + 2 * slot);
        for (int i = 0; o != 0 && i < __vector_len(o); i++) ints.add(bb.getInt(__vector(o) + i * 4));
        return ints;
    }
}
