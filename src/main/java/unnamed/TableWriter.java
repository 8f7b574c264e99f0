/*
 * Each kind writes one FlatBuffers table. Kinds 0 and 1 pack FieldBase items into a vector of
 * longs and add a nested matcher table. Kind 2 writes a vector of shorts and a TypeTokens byte.
 * Any other kind writes a vector of ParameterEntry tables and a ParameterTable offset. Every
 * vector and nested table is built before startTable, because FlatBuffers does not allow nested
 * objects to be written while a table is open.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Serializes elements and matcher into one table chosen by kind, finishes the builder with it as root,
 * and returns the table offset.
 */
public final class TableWriter extends StringDecoder {
    /**
     * Input items; the element type depends on kind: FieldBase for 0 and 1, Number for 2, and
     * ParameterEntry in a List otherwise.
     */
    public Collection elements;
    /**
     * Companion object, cast by kind: BasicMetadata for 0, ClassParameter for 1, TypeTokens for 2
     * and ParameterTable otherwise.
     */
    public Object matcher;
    public final int kind;

    public TableWriter(int kind) {
        this.kind = kind;
    }

    /**
     * The builder must have no open table or vector. The method ends with finish, so the returned
     * table becomes the buffer's root.
     */
    public final int pack(FlatBufferBuilder flatBuilder) {
        switch (this.kind) {
            case 0: {
                Collection collection = this.elements;
                int vector;
                // A null collection gives offset 0, which addOffset with default 0 leaves out of
                // the table.
                if (collection != null) {
                    Iterable iterable = collection;
                    ArrayList arrayList = new ArrayList(CollectionSizer.sizeOf(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        FieldBase item = (FieldBase) it.next();
                        int id = item.id;
                        // A negative id aborts with IllegalStateException before the vector is
                        // started.
                        if (id < 0) {
                            throw new IllegalStateException(StringCipher.decode(-2307886959889397636L));
                        }
                        // FieldBase.pack merges dex and id into a single long per item.
                        arrayList.add(Long.valueOf(FieldBase.pack(item.dex, id)));
                    }
                    long[] longArray = CollectionFormatter.toLongArray(arrayList);
                    // 8-byte elements with 8-byte alignment. FlatBuffers writes back to front, so
                    // adding items from last to first keeps the list order.
                    flatBuilder.startVector(8, longArray.length, 8);
                    for (int i = longArray.length - 1; -1 < i; i--) {
                        // addLong aligns for one 8-byte value, moves space down and stores the
                        // long.
                        flatBuilder.addLong(longArray[i]);
                    }
                    vector = flatBuilder.endVector();
                } else {
                    vector = 0;
                }
                BasicMetadata fieldMatcher = (BasicMetadata) this.matcher;
                int metadataOffset = fieldMatcher != null ? fieldMatcher.pack(flatBuilder) : 0;
                // Seven slots, of which only 3 and 6 can hold a value; the calls for slots 0, 1
                // and 4 pass 0, equal to the default, and write nothing.
                flatBuilder.startTable(7);
                flatBuilder.addOffset(6, metadataOffset, 0);
                flatBuilder.addOffset(4, 0, 0);
                flatBuilder.addOffset(3, vector, 0);
                flatBuilder.addOffset(1, 0, 0);
                flatBuilder.addOffset(0, 0, 0);
                int table = flatBuilder.endTable();
                flatBuilder.finish(table);
                return table;
            }
            case 1: {
                Collection collection = this.elements;
                int vector;
                if (collection != null) {
                    Iterable iterable = collection;
                    ArrayList arrayList = new ArrayList(CollectionSizer.sizeOf(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        FieldBase item = (FieldBase) it.next();
                        int id = item.id;
                        if (id < 0) {
                            throw new IllegalStateException(StringCipher.decode(-2307886959889397636L));
                        }
                        arrayList.add(Long.valueOf(FieldBase.pack(item.dex, id)));
                    }
                    long[] longArray = CollectionFormatter.toLongArray(arrayList);
                    flatBuilder.startVector(8, longArray.length, 8);
                    for (int i = longArray.length - 1; -1 < i; i--) {
                        flatBuilder.addLong(longArray[i]);
                    }
                    vector = flatBuilder.endVector();
                } else {
                    vector = 0;
                }
                // Same layout as kind 0, except that the nested table comes from
                // ClassParameter.write.
                ClassParameter methodMatcher = (ClassParameter) this.matcher;
                int metadataOffset = methodMatcher != null ? methodMatcher.write(flatBuilder) : 0;
                flatBuilder.startTable(7);
                flatBuilder.addOffset(6, metadataOffset, 0);
                flatBuilder.addOffset(4, 0, 0);
                flatBuilder.addOffset(3, vector, 0);
                flatBuilder.addOffset(1, 0, 0);
                flatBuilder.addOffset(0, 0, 0);
                int table = flatBuilder.endTable();
                flatBuilder.finish(table);
                return table;
            }
            case 2: {
                // There is no null check here, so elements must be non-null and matcher must be a
                // TypeTokens. Values are truncated to 16 bits, so 70000 becomes 4464.
                Iterable iterable = this.elements;
                ArrayList arrayList = new ArrayList(CollectionSizer.sizeOf(iterable));
                for (Number number : (Iterable<Number>) iterable) {
                    arrayList.add(Short.valueOf((short) number.intValue()));
                }
                int size = arrayList.size();
                // The values are copied into a primitive array so they can be added from last to
                // first, keeping list order.
                short[] shortArray = new short[size];
                Iterator it = arrayList.iterator();
                int index = 0;
                while (it.hasNext()) {
                    shortArray[index] = ((Number) it.next()).shortValue();
                    index++;
                }
                // 2-byte elements with 2-byte alignment.
                flatBuilder.startVector(2, size, 2);
                for (int i = size - 1; -1 < i; i--) {
                    flatBuilder.addShort(shortArray[i]);
                }
                int vector = flatBuilder.endVector();
                byte matchType = ((TypeTokens) this.matcher).value;
                flatBuilder.startTable(3);
                flatBuilder.addOffset(2, 0, 0);
                flatBuilder.addOffset(0, vector, 0);
                // The byte is stored in slot 1 and omitted when matchType is 0, the default; slot
                // 2 stays empty.
                flatBuilder.addByte(1, matchType, 0);
                int table = flatBuilder.endTable();
                flatBuilder.finish(table);
                return table;
            }
            default: {
                List list = (List) this.elements;
                int vector;
                if (list != null) {
                    Iterable iterable = list;
                    ArrayList arrayList = new ArrayList(CollectionSizer.sizeOf(iterable));
                    for (ParameterEntry entry : (Iterable<ParameterEntry>) iterable) {
                        // A null entry is replaced by a new ParameterEntry, so every vector
                        // element points to a real table.
                        if (entry == null) {
                            entry = new ParameterEntry();
                        }
                        // Each entry table is finished before the vector, which then stores their
                        // offsets through createVectorOfTables.
                        arrayList.add(Integer.valueOf(entry.pack(flatBuilder)));
                    }
                    vector = flatBuilder.createVectorOfTables(CollectionFormatter.toIntArray(arrayList));
                } else {
                    vector = 0;
                }
                ParameterTable parameterTable = (ParameterTable) this.matcher;
                int countRange = parameterTable != null ? parameterTable.serialize(flatBuilder) : 0;
                // Two slots: 0 for the entry vector and 1 for the serialized ParameterTable; a
                // null list or table leaves its slot out.
                flatBuilder.startTable(2);
                flatBuilder.addOffset(1, countRange, 0);
                flatBuilder.addOffset(0, vector, 0);
                int table = flatBuilder.endTable();
                flatBuilder.finish(table);
                return table;
            }
        }
    }
}
