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
    public Collection elements;
    public Object matcher;
    public final int kind;

    public TableWriter(int kind) {
        this.kind = kind;
    }

    public final int pack(FlatBufferBuilder flatBuilder) {
        switch (this.kind) {
            case 0: {
                Collection collection = this.elements;
                int createLongVector;
                if (collection != null) {
                    Iterable iterable = (Iterable) collection;
                    ArrayList arrayList = new ArrayList(CollectionSizer.sizeOf(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        FieldBase packedValue = (FieldBase) it.next();
                        int count = packedValue.id;
                        // A negative count aborts with IllegalStateException before the vector is
                        // started.
                        if (count < 0) {
                            throw new IllegalStateException(StringCipher.decode(-2307886959889397636L).toString());
                        }
                        arrayList.add(Long.valueOf(FieldBase.pack(packedValue.dex, count)));
                    }
                    long[] longArray = CollectionFormatter.toLongArray(arrayList);
                    // The builder fills from the buffer end downward, so elements are written last
                    // to first to read back in list order. Each element is 8 bytes with 8-byte
                    // alignment.
                    flatBuilder.startVector(8, longArray.length, 8);
                    for (int length = longArray.length - 1; -1 < length; length--) {
                        long l = longArray[length];
                        // addLong aligns for one 8-byte value, moves space down and stores the
                        // long.
                        flatBuilder.addLong(l);
                    }
                    createLongVector = flatBuilder.endVector();
                } else {
                    // A null collection stores 0 as the vector offset.
                    createLongVector = 0;
                }
                BasicMetadata basicMetadata = (BasicMetadata) this.matcher;
                // Child objects are serialized before startTable, because the table holds only
                // their offsets.
                int metadataOffset = basicMetadata != null ? basicMetadata.pack(flatBuilder) : 0;
                // The table has 7 slots. Slots 0, 1 and 4 get 0, slot 3 gets the vector and slot 6
                // the metadata; 2 and 5 are never set.
                flatBuilder.startTable(7);
                flatBuilder.addOffset(6, metadataOffset, 0);
                flatBuilder.addOffset(4, 0, 0);
                flatBuilder.addOffset(3, createLongVector, 0);
                flatBuilder.addOffset(1, 0, 0);
                flatBuilder.addOffset(0, 0, 0);
                int endTable = flatBuilder.endTable();
                flatBuilder.finish(endTable);
                return endTable;
            }
            case 1: {
                Collection collection2 = this.elements;
                int createLongVector2;
                if (collection2 != null) {
                    Iterable iterable = (Iterable) collection2;
                    ArrayList arrayList = new ArrayList(CollectionSizer.sizeOf(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        FieldBase packedValue = (FieldBase) it.next();
                        int count = packedValue.id;
                        if (count < 0) {
                            throw new IllegalStateException(StringCipher.decode(-2307886959889397636L).toString());
                        }
                        arrayList.add(Long.valueOf(FieldBase.pack(packedValue.dex, count)));
                    }
                    long[] longArray = CollectionFormatter.toLongArray(arrayList);
                    flatBuilder.startVector(8, longArray.length, 8);
                    for (int length = longArray.length - 1; -1 < length; length--) {
                        long l = longArray[length];
                        flatBuilder.addLong(l);
                    }
                    createLongVector2 = flatBuilder.endVector();
                } else {
                    createLongVector2 = 0;
                }
                ClassParameter extendedMetadata = (ClassParameter) this.matcher;
                int metadataOffset2 = extendedMetadata != null ? extendedMetadata.write(flatBuilder) : 0;
                flatBuilder.startTable(7);
                flatBuilder.addOffset(6, metadataOffset2, 0);
                flatBuilder.addOffset(4, 0, 0);
                flatBuilder.addOffset(3, createLongVector2, 0);
                flatBuilder.addOffset(1, 0, 0);
                flatBuilder.addOffset(0, 0, 0);
                int endTable2 = flatBuilder.endTable();
                flatBuilder.finish(endTable2);
                return endTable2;
            }
            case 2: {
                // There is no null check here, so elements must be non-null and matcher must be a
                // TypeTokens. Values are truncated to 16 bits, so 70000 becomes 4464.
                Iterable iterable = (Iterable) this.elements;
                ArrayList arrayList = new ArrayList(CollectionSizer.sizeOf(iterable));
                for (Number number : (Iterable<Number>) iterable) {
                    arrayList.add(Short.valueOf((short) number.intValue()));
                }
                int size = arrayList.size();
                short[] shortArray = new short[size];
                Iterator it = arrayList.iterator();
                int index = 0;
                while (it.hasNext()) {
                    shortArray[index] = ((Number) it.next()).shortValue();
                    index++;
                }
                // Shorts are 2 bytes with 2-byte alignment and are added last to first.
                flatBuilder.startVector(2, size, 2);
                for (int length = size - 1; -1 < length; length--) {
                    flatBuilder.addShort(shortArray[length]);
                }
                int endVector = flatBuilder.endVector();
                byte b = ((TypeTokens) this.matcher).value;
                // Slot 0 holds the vector, slot 1 the type byte, and slot 2 is set to 0.
                flatBuilder.startTable(3);
                flatBuilder.addOffset(2, 0, 0);
                flatBuilder.addOffset(0, endVector, 0);
                flatBuilder.addByte(1, b, 0);
                int endTable3 = flatBuilder.endTable();
                flatBuilder.finish(endTable3);
                return endTable3;
            }
            default: {
                List list = (List) this.elements;
                int vector2;
                if (list != null) {
                    Iterable iterable = list;
                    ArrayList arrayList = new ArrayList(CollectionSizer.sizeOf(iterable));
                    for (ParameterEntry entry : (Iterable<ParameterEntry>) iterable) {
                        // A null entry becomes a default ParameterEntry, so the offset vector
                        // keeps one element per list position.
                        if (entry == null) {
                            entry = new ParameterEntry();
                        }
                        // Every entry table is packed before the vector of their offsets is
                        // created.
                        arrayList.add(Integer.valueOf(entry.pack(flatBuilder)));
                    }
                    vector2 = flatBuilder.createVectorOfTables(CollectionFormatter.toIntArray(arrayList));
                } else {
                    vector2 = 0;
                }
                ParameterTable parameterTable = (ParameterTable) this.matcher;
                int serialize = parameterTable != null ? parameterTable.serialize(flatBuilder) : 0;
                flatBuilder.startTable(2);
                flatBuilder.addOffset(1, serialize, 0);
                flatBuilder.addOffset(0, vector2, 0);
                int endTable4 = flatBuilder.endTable();
                flatBuilder.finish(endTable4);
                return endTable4;
            }
        }
    }
}
