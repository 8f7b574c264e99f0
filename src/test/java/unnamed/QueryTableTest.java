/*
 * Packs TableWriter queries into FlatBuffers and reads the bytes back slot by slot through Root,
 * to pin the layout. The layout covers which slot holds the ids, the matcher and the opcodes, and
 * how each value is encoded. Root is built from a finished little-endian buffer, and each accessor
 * resolves a slot through the table's vtable before reading the value it points at.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class QueryTableTest {
    /** Reads a finished buffer's root table. */
    static final class Root extends Table {
        Root() {
        }

        Root(byte[] bytes) {
            ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            // The first four bytes of a finished buffer hold the offset of the root table.
            __reset(bb.getInt(0), bb);
        }

        /**
         * Vtable entries start after the two 16-bit size fields, so slot 0 sits at 4 and slot 3 at
         * 10. A result of 0 means the field is absent.
         */
        int field(int slot) {
            return __offset(4 + 2 * slot);
        }

        int length(int slot) {
            return __vector_len(field(slot));
        }

        int vector(int slot) {
            return __vector(field(slot));
        }

        Root table(int slot) {
            Root sub = new Root();
            sub.__reset(__indirect(bb_pos + field(slot)), bb);
            return sub;
        }

        String string(int slot) {
            return __string(bb_pos + field(slot));
        }

        long longAt(int slot, int i) {
            return bb.getLong(vector(slot) + 8 * i);
        }

        short shortAt(int slot, int i) {
            return bb.getShort(vector(slot) + 2 * i);
        }

        byte byteField(int slot) {
            return bb.get(bb_pos + field(slot));
        }
    }

    private static ClassDefinition classAt(int dex, int id) {
        return new ClassDefinition(null, dex, id, 0, "Lx/Y;", null, null, null, null);
    }

    @Test
    public void aMethodQueryReadsBackAsItsTables() {
        TableWriter writer = new TableWriter(1);
        writer.elements = Arrays.asList(classAt(2, 7), classAt(0, 9));
        ClassParameter matcher = new ClassParameter();
        matcher.setReturnType(boolean.class);
        writer.matcher = matcher;
        FlatBufferBuilder builder = new FlatBufferBuilder();
        writer.pack(builder);

        Root root = new Root(builder.sizedByteArray());
        assertEquals(2, root.length(3));
        // Each class is stored as one long with dex in the high 32 bits and id in the low 32. Dex
        // 2 with id 7 gives 8589934599, and dex 0 with id 9 leaves just 9.
        assertEquals((2L << 32) | 7, root.longAt(3, 0));
        assertEquals(9L, root.longAt(3, 1));
        assertEquals("boolean", root.table(6).string(0));
        assertEquals(0, root.field(0));
        assertEquals(0, root.field(4));
    }

    @Test
    public void opcodesAreStoredAsShortsWithTheirMatchType() {
        TableWriter writer = new TableWriter(2);
        writer.elements = Arrays.asList(1, 70000);
        writer.matcher = new TypeTokens((byte) 3);
        FlatBufferBuilder builder = new FlatBufferBuilder();
        writer.pack(builder);

        Root root = new Root(builder.sizedByteArray());
        assertEquals(2, root.length(0));
        assertEquals(1, root.shortAt(0, 0));
        // Opcodes are narrowed to 16 bits, so 70000 reads back as 70000 - 65536 = 4464.
        assertEquals(4464, root.shortAt(0, 1));
        assertEquals(3, root.byteField(1));
    }

    @Test
    public void aNegativeIdIsRefused() {
        // pack refuses a class whose id is negative with IllegalStateException.
        TableWriter writer = new TableWriter(0);
        writer.elements = Collections.singletonList(classAt(0, -1));
        try {
            writer.pack(new FlatBufferBuilder());
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
