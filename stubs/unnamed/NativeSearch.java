// Stand-in for the class finder's native search (dex parsing and matching in a native library built for Android,
// which can't load here): it searches class files instead of dex files. The host app's own classes are the class files
// in the folders on its class loader's class path (jars, the framework's and the libraries', are left out); each
// handle indexes them once, by name and by the strings their code uses (the CONSTANT_String entries of the constant
// pool). It answers the class search (the classes that use every string of the matcher) and the method search (the
// methods of the classes the query names, by the return type it gives, through reflection on the loader) in the tables
// MemberDecoder reads. Ids are places in the handle's tables of types, fields and methods, all in dex 0; other queries,
// and those that name nothing found, get an empty answer.
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class NativeSearch {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Index> indexes = new ConcurrentHashMap<>();

    /** One handle's search: the host's loader, its classes with the strings each uses, and the ids handed out. */
    private static final class Index {
        final ClassLoader loader;
        final Map<String, Set<String>> strings = new LinkedHashMap<>();
        final List<String> types = new ArrayList<>(), fields = new ArrayList<>(), methods = new ArrayList<>();

        Index(ClassLoader loader) {
            this.loader = loader;
        }

        /** The id of a descriptor in one of the tables, handed out when it is first met. */
        synchronized int id(List<String> table, String descriptor) {
            int id = table.indexOf(descriptor);
            if (id < 0) {
                table.add(descriptor);
                id = table.size() - 1;
            }
            return id;
        }
    }

    /** Reads a table of a query. */
    private static final class Reader extends Table {
        Reader(ByteBuffer buffer, int position) {
            __reset(position, buffer);
        }

        int field(int slot) {
            return __offset(4 + 2 * slot);
        }

        Reader table(int slot) {
            return field(slot) == 0 ? null : new Reader(bb, __indirect(bb_pos + field(slot)));
        }

        List<Reader> tables(int slot) {
            List<Reader> tables = new ArrayList<>();
            for (int i = 0; field(slot) != 0 && i < __vector_len(field(slot)); i++) {
                tables.add(new Reader(bb, __indirect(__vector(field(slot)) + 4 * i)));
            }
            return tables;
        }

        String string(int slot) {
            return field(slot) == 0 ? null : __string(bb_pos + field(slot));
        }

        boolean flag(int slot) {
            return field(slot) != 0 && bb.get(bb_pos + field(slot)) != 0;
        }

        long[] longs(int slot) {
            long[] longs = new long[field(slot) == 0 ? 0 : __vector_len(field(slot))];
            for (int i = 0; i < longs.length; i++) longs[i] = bb.getLong(__vector(field(slot)) + 8 * i);
            return longs;
        }
    }

    public static long create(ClassLoader classLoader) {
        Index index = new Index(classLoader);
        try {
            List<Path> path = new ArrayList<>();
            if (classLoader instanceof URLClassLoader) {
                for (URL url : ((URLClassLoader) classLoader).getURLs()) {
                    if ("file".equals(url.getProtocol())) path.add(Paths.get(url.toURI()));
                }
            } else {
                for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator)) path.add(Paths.get(entry));
            }
            for (Path root : path) {
                if (!Files.isDirectory(root)) continue;
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        index(index, Files.readAllBytes(file));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        long handle = nextHandle.getAndIncrement();
        indexes.put(handle, index);
        return handle;
    }

    /** Indexes a class file: its name (from the file, the first folder's copy wins) and its CONSTANT_String entries. */
    private static void index(Index index, byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        in.skipBytes(8);
        int count = in.readUnsignedShort();
        String[] utf8 = new String[count];
        int[] classNames = new int[count];
        List<Integer> strings = new ArrayList<>();
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            if (tag == 1) utf8[i] = in.readUTF();
            else if (tag == 7) classNames[i] = in.readUnsignedShort();
            else if (tag == 8) strings.add(in.readUnsignedShort());
            else if (tag == 5 || tag == 6) {
                // Longs and doubles take two entries.
                in.skipBytes(8);
                i++;
            } else {
                in.skipBytes(tag == 15 ? 3 : tag == 16 || tag == 19 || tag == 20 ? 2 : 4);
            }
        }
        // After the pool: the access flags, then this class.
        in.skipBytes(2);
        Set<String> used = new HashSet<>();
        for (int string : strings) used.add(utf8[string]);
        index.strings.putIfAbsent(utf8[classNames[in.readUnsignedShort()]].replace('/', '.'), used);
    }

    public static void setThreadCount(long handle, int threads) {
    }

    public static byte[] search(long handle, int kind, byte[] query) {
        Index index = indexes.get(handle);
        ByteBuffer buffer = ByteBuffer.wrap(query).order(ByteOrder.LITTLE_ENDIAN);
        Reader root = new Reader(buffer, buffer.getInt(0));
        FlatBufferBuilder answer = new FlatBufferBuilder();
        List<Integer> items = new ArrayList<>();
        try {
            if (kind == ApiEngine.FIND_CLASSES) {
                // The string matchers compare by containment, the one mode the code sets, with their case.
                List<Predicate<String>> using = new ArrayList<>();
                for (Reader matcher : root.table(0) == null ? new ArrayList<Reader>() : root.table(0).tables(3)) {
                    String text = matcher.string(0), lower = text.toLowerCase();
                    using.add(matcher.flag(2) ? s -> s.toLowerCase().contains(lower) : s -> s.contains(text));
                }
                for (Map.Entry<String, Set<String>> host : index.strings.entrySet()) {
                    if (using.stream().allMatch(matches -> host.getValue().stream().anyMatch(matches))) {
                        items.add(classTable(answer, index, Class.forName(host.getKey(), false, index.loader)));
                    }
                }
            } else if (kind == ApiEngine.FIND_METHODS) {
                String returnType = root.table(6) == null ? null : root.table(6).string(0);
                for (long id : root.longs(3)) {
                    for (Method method : new NameRecord(index.types.get((int) id)).load(index.loader).getDeclaredMethods()) {
                        if (returnType == null || returnType.equals(method.getReturnType().getName())) {
                            items.add(methodTable(answer, index, method));
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        int found = answer.createVectorOfTables(items.stream().mapToInt(Integer::intValue).toArray());
        answer.startTable(1);
        answer.addOffset(0, found, 0);
        answer.finish(answer.endTable());
        return answer.sizedByteArray();
    }

    /** A class: dex 0, id 1, modifiers 2, descriptor 3, superclass id 4, field ids 5, interface ids 6. */
    private static int classTable(FlatBufferBuilder answer, Index index, Class<?> type) {
        int descriptor = answer.createString(type.descriptorString());
        int fields = ints(answer, Arrays.stream(type.getDeclaredFields()).mapToInt(f -> index.id(index.fields,
                type.descriptorString() + "->" + f.getName() + ":" + f.getType().descriptorString())).toArray());
        int interfaces = ints(answer, Arrays.stream(type.getInterfaces()).mapToInt(i -> index.id(index.types, i.descriptorString())).toArray());
        answer.startTable(7);
        answer.addInt(1, index.id(index.types, type.descriptorString()), -1);
        answer.addInt(2, type.getModifiers(), 0);
        answer.addOffset(3, descriptor, 0);
        if (type.getSuperclass() != null) answer.addInt(4, index.id(index.types, type.getSuperclass().descriptorString()), -1);
        answer.addOffset(5, fields, 0);
        answer.addOffset(6, interfaces, 0);
        return answer.endTable();
    }

    /** A method: dex 0, id 1, modifiers 2, descriptor 3, return type id 4, parameter type ids 5. */
    private static int methodTable(FlatBufferBuilder answer, Index index, Method method) {
        String name = method.getDeclaringClass().descriptorString() + "->" + method.getName() + "("
                + Arrays.stream(method.getParameterTypes()).map(Class::descriptorString).collect(Collectors.joining())
                + ")" + method.getReturnType().descriptorString();
        int descriptor = answer.createString(name);
        int parameters = ints(answer, Arrays.stream(method.getParameterTypes()).mapToInt(p -> index.id(index.types, p.descriptorString())).toArray());
        answer.startTable(6);
        answer.addInt(1, index.id(index.methods, name), -1);
        answer.addInt(2, method.getModifiers(), 0);
        answer.addOffset(3, descriptor, 0);
        answer.addInt(4, index.id(index.types, method.getReturnType().descriptorString()), -1);
        answer.addOffset(5, parameters, 0);
        return answer.endTable();
    }

    private static int ints(FlatBufferBuilder answer, int[] ints) {
        answer.startVector(4, ints.length, 4);
        for (int i = ints.length - 1; i >= 0; i--) answer.addInt(ints[i]);
        return answer.endVector();
    }

    public static void release(long handle) {
        indexes.remove(handle);
    }
}
