/*
 * Represents one class from an engine-backed index: its modifiers, name, superclass id, field ids
 * and interface ids. The constructor wraps the lookups for name, superclass, fields and methods in
 * LazyValue holders. findFields and findMethods both narrow a caller-supplied TableWriter to this
 * single class before querying the engine. findFields decodes the flatbuffer answer itself, while
 * findMethods hands the writer to the engine and returns its result. Equality and hashing depend
 * on the name field alone, so two definitions with equal names match whatever their ids or fields.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;

public final class ClassDefinition extends FieldBase {
    public final ArrayList fieldIds;
    public final ArrayList interfaceIds;
    public final LazyValue methodsLazy;
    public final int modifiers;
    public final LazyValue nameLazy;
    public final String name;
    public final LazyValue superclassLazy;
    public final Integer superclassId;
    public final LazyValue fieldsLazy;

    /**
     * The name must be non-null, because hashCode calls name.hashCode() and would throw otherwise.
     */
    public ClassDefinition(ApiEngine engine, int dex, int id, int modifiers, String name, Integer superclassId, ArrayList fieldIds, ArrayList unusedIds, ArrayList interfaceIds) {
        super(engine, dex, id);
        this.modifiers = modifiers;
        this.name = name;
        this.superclassId = superclassId;
        this.fieldIds = fieldIds;
        this.interfaceIds = interfaceIds;
        this.nameLazy = new LazyValue(new Supplier(0, this));
        this.superclassLazy = new LazyValue(new LazyResolver(this, engine, id));
        this.fieldsLazy = new LazyValue(new LazyResolver(engine, this, id, 1));
        this.methodsLazy = new LazyValue(new LazyResolver(engine, this, id, 2));
    }

    public final MemberList findFields(TableWriter writer) {
        int count;
        // The writer's elements are replaced with just this class, so the request covers only it.
        writer.elements = Collections.singletonList(this);
        ApiEngine engine = this.engine;
        engine.getClass();
        FlatBufferBuilder bufferBuilder = new FlatBufferBuilder();
        writer.pack(bufferBuilder);
        // The writer is serialized into a finished flatbuffer byte array and passed, with the
        // engine handle, to the static findFields call; the returned bytes are wrapped for
        // reading.
        ByteBuffer answer = ByteBuffer.wrap(ApiEngine.findFields(engine.getHandle(), bufferBuilder.sizedByteArray()));
        TableReader reader = new TableReader();
        // Flatbuffers are little-endian, and the first int at the buffer's position is the root
        // table's offset relative to that position, so adding the position gives its absolute
        // start.
        answer.order(ByteOrder.LITTLE_ENDIAN);
        reader.init(answer.getInt(answer.position()) + answer.position(), answer);
        MemberList memberList = new MemberList();
        int vector = reader.offset(4);
        // A zero offset means the result vector is absent, so the count is 0 and an empty list is
        // returned.
        if (vector != 0) {
            count = reader.vectorLength(vector);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            memberList.add(MemberDecoder.readField(engine, reader.vectorElement(i)));
        }
        // A list of zero or one entries is already ordered, so sorting is skipped.
        if (memberList.size() > 1) {
            Collections.sort(memberList, new SortComparator(3));
        }
        return memberList;
    }

    public final QueryResult findMethods(TableWriter writer) {
        // The writer is changed in place, so after this call the caller's writer still holds this
        // class as its only element.
        writer.elements = Collections.singletonList(this);
        return this.engine.findMethods(writer);
    }

    public final String getName() {
        // The name comes from the lazily resolved record, not from the name field that equals and
        // hashCode use.
        return ((NameRecord) this.nameLazy.getValue()).name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ClassDefinition) {
            ClassDefinition definition = (ClassDefinition) other;
            if (StringCipher.areEqual(this.name, definition.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.modifiers > 0) {
            sb.append(Modifier.toString(this.modifiers) + " ");
        }
        // Modifiers print only when positive. The superclass part appears only if superclassLazy
        // resolves to non-null, and the field list only when fieldIds is non-empty.
        sb.append(StringCipher.decode(-2307883197498046340L) + getName());
        ClassDefinition superclass = (ClassDefinition) this.superclassLazy.getValue();
        if (superclass != null) {
            sb.append(StringCipher.decode(-2307883227562817412L)).append(superclass.getName());
        }
        if (this.fieldIds.size() > 0) {
            sb.append(StringCipher.decode(-2307883270512490372L)).append(CollectionFormatter.joinToString((ResolvedList) this.fieldsLazy.getValue(), StringCipher.decode(-2307883326347065220L), null, null, new CaseTransform(0), 30));
        }
        return sb.toString();
    }
}
