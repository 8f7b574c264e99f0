package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;

/**
 * The class-finder engine: serialises queries as FlatBuffers tables, hands them to the native search (NativeSearch)
 * and reads its answers back as ClassDefinition, ReflectedMember and ReflectedField. The shared one is
 * StringCipher.apiEngine.
 */
public final class ApiEngine {
    /** Native query kinds: searches by query table (0-2), then lookups by ids (3-7). */
    public static final int FIND_CLASSES = 0, FIND_METHODS = 1, FIND_FIELDS = 2, CLASSES_BY_ID = 3,
            FIELDS_OF_CLASS = 4, METHODS_OF_CLASS = 5, METHOD_EXCEPTIONS = 6, METHOD_CLASS = 7;
    /** The native search's handle, 0 once closed. */
    public long handle;

    /** A native search over the dex files of the class loader's APK. */
    public static long createHandle(ClassLoader classLoader) {
        return NativeSearch.create(classLoader);
    }

    public static void setThreadCount(long handle, int threads) {
        NativeSearch.setThreadCount(handle, threads);
    }

    public long getHandle() {
        return handle;
    }

    public boolean isActive() {
        return handle != 0;
    }

    /** The field search: a serialised TableWriter in, the answer's bytes out. */
    public static byte[] findFields(long handle, byte[] query) {
        return NativeSearch.search(handle, FIND_FIELDS, query);
    }

    /** The classes that match the request. */
    public QueryResult findClasses(ApiRequest request) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        request.serialize(builder);
        return read(FIND_CLASSES, builder, new QueryResult());
    }

    /** The methods that match the writer's query. */
    public QueryResult findMethods(TableWriter writer) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        writer.pack(builder);
        return read(FIND_METHODS, builder, new QueryResult());
    }

    /** What the native lookup of that kind gives for the ids in one dex. */
    public QueryResult lookup(int kind, int dex, Collection ids, QueryResult into) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        builder.startVector(8, ids.size(), 8);
        Object[] array = ids.toArray();
        for (int i = array.length - 1; i >= 0; i--) builder.addLong(FieldBase.pack(dex, ((Number) array[i]).intValue()));
        builder.finish(builder.endVector());
        return read(kind, builder, into);
    }

    private QueryResult read(int kind, FlatBufferBuilder query, QueryResult into) {
        ByteBuffer answer = ByteBuffer.wrap(NativeSearch.search(handle, kind, query.sizedByteArray())).order(ByteOrder.LITTLE_ENDIAN);
        TableReader reader = new TableReader();
        reader.init(answer.getInt(0), answer);
        int vector = reader.offset(4);
        for (int i = 0; vector != 0 && i < reader.vectorLength(vector); i++) {
            TableReader item = reader.vectorElement(i);
            into.add(kind == FIND_METHODS || kind == METHODS_OF_CLASS ? MemberDecoder.readMethod(this, item)
                    : kind == FIND_FIELDS || kind == FIELDS_OF_CLASS ? MemberDecoder.readField(this, item)
                    : MemberDecoder.readClass(this, item));
        }
        return into;
    }

    /** Releases the native search; the engine is inactive after. */
    public void close() {
        NativeSearch.release(handle);
        handle = 0;
    }
}
