// Stand-in for the class finder's native search (dex parsing and matching in a native library built for Android,
// which can't load here). A plain stand-in: it hands out a handle per search and answers every query with an empty
// result table (the FlatBuffers layout ApiEngine reads: a root table whose slot 0 is an empty vector), so no search
// finds anything. The queries and answers around it are the project's real code.
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.concurrent.atomic.AtomicLong;

public final class NativeSearch {
    private static final AtomicLong nextHandle = new AtomicLong(1);

    public static long create(ClassLoader classLoader) {
        return nextHandle.getAndIncrement();
    }

    public static void setThreadCount(long handle, int threads) {
    }

    public static byte[] search(long handle, int kind, byte[] query) {
        FlatBufferBuilder answer = new FlatBufferBuilder();
        int none = answer.createVectorOfTables(new int[0]);
        answer.startTable(1);
        answer.addOffset(0, none, 0);
        answer.finish(answer.endTable());
        return answer.sizedByteArray();
    }

    public static void release(long handle) {
    }
}
