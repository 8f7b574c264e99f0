/*
 * Combines static helpers with a factory whose behaviour is selected by the int kind. The static
 * helpers cover a download progress dialog, file-name and MIME suffix checks, copying cached files
 * to Downloads or into a document tree, parsing report file names and HTTP protocol strings, and
 * deleting text around the cursor together with any InlineSpan it touches. As an instance, kind
 * decides which empty container get() returns. createAdapter chooses a ValueSupplier for a type by
 * trying, in order, an enum collection factory, a no-argument constructor, a collection or map
 * kind picked by interface, and finally an error or fallback supplier. The DataStore overrides
 * store nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.Editable;
import android.text.Selection;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class ObjectFactory implements ValueSupplier, DataStore, TagKey {
    /**
     * Shows a non-cancelable progress dialog and passes it, along with all arguments, to a
     * DownloadRunnable on a new thread. This method never dismisses the dialog.
     */
    public static final void startDownload(Context context, String source, long length, int index, String target, Callback callback) {
        int state = DownloadState.counter;
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(StringResources.downloading);
        dialog.setCancelable(false);
        dialog.show();
        (new Thread(new DownloadRunnable(target, source, length, index, context, callback, dialog))).start();
    }

    /**
     * Takes the last path segment after the final slash, or after a backslash if there is no
     * slash. It returns true when that segment does not end with a decoded suffix, compared
     * without regard to case. A name shorter than the suffix gives a negative offset, so
     * regionMatches fails and the result is true.
     */
    public static final boolean lacksSuffix(FilePath path) {
        FilePath root = ResourceFiles.ROOT;
        ByteString slash = PathSupport.SLASH;
        ByteString bytes = path.bytes;
        int index = ByteString.lastIndexOf(bytes, slash);
        if (index == -1) {
            index = ByteString.lastIndexOf(bytes, PathSupport.BACKSLASH);
        }
        if (index != -1) {
            index++;
            bytes = ByteString.substring(bytes, index, 0, 2);
        } else if (path.volumeLetter() != null && bytes.size() == 2) {
            bytes = ByteString.EMPTY;
        }
        String name = bytes.string();
        String suffix = StringCipher.decode(-2305890581780805508L);
        return !name.regionMatches(true, name.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /**
     * Returns a message for types that cannot be instantiated directly and null for concrete
     * classes.
     */
    public static String describeUnsupportedType(Class type) {
        int modifiers = type.getModifiers();
        // Interfaces are checked first because their modifiers also carry ABSTRACT, so they would
        // otherwise get the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            return StringCipher.decode(-2309833524967290756L) + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return StringCipher.decode(-2309834001708660612L) + type.getName() + StringCipher.decode(-2309834620183951236L) + AppGlobals.troubleshootingUrl(StringCipher.decode(-2309834645953755012L));
        }
        return null;
    }

    /**
     * Tests five path suffixes in a fixed order; the first match decides the type, and an
     * unmatched path gets the final default type.
     */
    public static String mimeTypeFor(String path) {
        if (CharSequenceConverter.endsWith(path, StringCipher.decode(-2309991210396596100L), false)) {
            return StringCipher.decode(-2309991257641236356L);
        } else if (CharSequenceConverter.endsWith(path, StringCipher.decode(-2309991279116072836L), false)) {
            return StringCipher.decode(-2309991322065745796L);
        } else if (CharSequenceConverter.endsWith(path, StringCipher.decode(-2309991343540582276L), false)) {
            return StringCipher.decode(-2309991386490255236L);
        } else if (CharSequenceConverter.endsWith(path, StringCipher.decode(-2309991407965091716L), false)) {
            return StringCipher.decode(-2309991455209731972L);
        } else {
            return CharSequenceConverter.endsWith(path, StringCipher.decode(-2309991480979535748L), false) ? StringCipher.decode(-2309991575468816260L) : StringCipher.decode(-2309991601238620036L);
        }
    }

    /**
     * Copies a file of the given name from the app cache directory into a subfolder of the public
     * Downloads directory, creating that folder if it is missing. Returns the absolute path of the
     * copy, and an existing file of the same name is overwritten.
     */
    public static String copyCacheToDownloads(String fileName) throws IOException {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), StringCipher.decode(-2309991605533587332L));
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File target = new File(directory, fileName);

        // AppGlobals.context must be set before this is called.
        Utils.copy(new FileInputStream(new File(AppGlobals.context.getCacheDir(), fileName)), new FileOutputStream(target));
        return target.getAbsolutePath();
    }

    /**
     * Creates a document under the root of a tree URI and copies the same-named cached file into
     * it. If creation throws or returns null, nothing is written and the caller gets an IOException.
     */
    public static void saveToDocumentTree(Context context, String fileName, String treeUriStr, String mimeType)
            throws IOException {

        Uri treeUri = Uri.parse(treeUriStr);
        // The tree's root document serves as the parent of the new document.
        String treeDocId = DocumentsContract.getTreeDocumentId(treeUri);
        Uri parentDoc = DocumentsContract.buildDocumentUriUsingTree(treeUri, treeDocId);

        Uri newFileUri = null;
        try {
            newFileUri = DocumentsContract.createDocument(context.getContentResolver(), parentDoc, mimeType, fileName);
        } catch (Exception e) {
            // Any failure from the provider, including runtime exceptions, is surfaced as an
            // IOException with the cause attached.
            throw new IOException(e);
        }

        ConfigSpec newFile = null;
        // ConfigSpec only carries the new Uri; when createDocument returns null no holder is made,
        // and the else branch throws.
        if (newFileUri != null) {
            newFile = new ConfigSpec();
            newFile.value = newFileUri;
        }

        if (newFile != null && newFile.value != null) {
            OutputStream out = context.getContentResolver()
                    .openOutputStream((Uri) newFile.value);
            // A null stream means nothing is copied and the method returns without error.
            if (out != null) {
                try {
                    // The source is read from the cache directory of AppGlobals.context, not
                    // from the context argument.
                    Utils.copy(new FileInputStream(
                            new File(AppGlobals.context.getCacheDir(), fileName)), out);
                } catch (Throwable error) {
                    try {
                        // The copy error is rethrown after closeFinally closes the stream, with
                        // any close failure handled alongside the original error.
                        throw error;
                    } finally {
                        StringCipher.closeFinally(out, error);
                    }
                }
                // Reached only on a successful copy, so the stream is closed exactly once.
                out.close();
            }
        } else {
            throw new FileNotFoundException(fileName);
        }
    }

    /**
     * Linear search over Device constants by code; returns the first match, or null when no code
     * equals value.
     */
    public static Device fromValue(String value) {
        Device[] devices = Device.values();
        int length = devices.length;
        int i = 0;
        while (i < length) {
            Device device = devices[i];
            i++;
            if (device.code.equals(value)) {
                return device;
            }
        }
        return null;
    }

    /**
     * Builds report file-name data for a payload. For an ErrorEvent, the event's own API key
     * always wins, even over a non-empty argument. Otherwise an empty or null apiKey falls back to
     * the client's key.
     */
    public static FileNameInfo fromEvent(Object payload, String apiKey, Client client) {
        String uuid = UUID.randomUUID().toString();
        long timestamp = System.currentTimeMillis();
        boolean isEvent = payload instanceof ErrorEvent;
        if (isEvent) {
            apiKey = ((ErrorEvent) payload).impl.apiKey;
        } else if (apiKey == null || apiKey.length() == 0) {
            apiKey = client.apiKey;
        }
        String resolvedKey = apiKey;
        String type;
        if (isEvent) {
            AppReport app = ((ErrorEvent) payload).impl.app;
            // The type depends on whether the event's app was launching. Non-events always take
            // the second type.
            if (StringCipher.areEqual(app.launching, Boolean.TRUE)) {
                type = StringCipher.decode(-2306847375940302724L);
            } else {
                type = StringCipher.decode(-2306847487609452420L);
            }
        } else {
            type = StringCipher.decode(-2306847487609452420L);
        }
        // Non-event payloads get a single FALLBACK device as their error type.
        Set errorTypes = isEvent ? ((ErrorEvent) payload).impl.errorTypes() : Collections.singleton(Device.FALLBACK);
        return new FileNameInfo(resolvedKey, uuid, timestamp, type, errorTypes);
    }

    /**
     * Parses a report file name back into FileNameInfo: it finds the API key between two
     * separators, a timestamp after the last one, a type, and a list of device codes. Missing
     * parts fall back to the client key, -1, a default type, or an empty set.
     */
    public static FileNameInfo fromFile(File file, Client client) {
        String baseName = CharSequenceConverter.trimSuffix(file.getName(), StringCipher.decode(-2306846473997170564L));
        String separator = StringCipher.decode(-2306846555601549188L);
        int i = 0;
        // indexOf returns -1 when the separator is absent, so keyStart is 0 exactly when no
        // separator was found.
        int keyStart = CharSequenceConverter.indexOf(baseName, separator, 0, false, 6) + 1;
        int keyEnd = CharSequenceConverter.indexOf(baseName, StringCipher.decode(-2306846564191483780L), keyStart, false, 4);
        String apiKey;
        // The key is taken only when both separators exist and enclose at least one character;
        // otherwise the client's key is used.
        if (keyStart != 0 && keyEnd != -1 && keyEnd > keyStart) {
            apiKey = baseName.substring(keyStart, keyEnd);
        } else {
            apiKey = null;
        }
        if (apiKey == null) {
            apiKey = client.apiKey;
        }
        String uuid = StringCipher.decode(-2306846469702203268L);
        Long parsedTimestamp = NumberParsing.toLongOrNull(CharSequenceConverter.substringAfterLast(FileUtils.baseName(file),
                StringCipher.decode(-2306847354465466244L), StringCipher.decode(-2306847363055400836L)));
        // A suffix that does not parse as a long gives a timestamp of -1.
        long timestamp = parsedTimestamp == null ? -1L : parsedTimestamp.longValue();
        String fileBaseName = FileUtils.baseName(file);
        String type = fileBaseName.substring(CharSequenceConverter.lastIndexOf(fileBaseName, 0, 6, StringCipher.decode(-2306847045227820932L)) + 1);
        // The parsed type is kept only if it equals one of two known values; anything else becomes
        // the default type.
        if (type.equals(StringCipher.decode(-2306847259976185732L)) ? false : !type.equals(StringCipher.decode(-2306847315810760580L))) {
            type = StringCipher.decode(-2306847350170498948L);
        }
        String name = file.getName();
        String typesSeparator = StringCipher.decode(-2306846791824750468L);
        // The types section ends at the separator found searching back from just before the last
        // marker. It starts after the separator before that one.
        int typesEnd = CharSequenceConverter.lastIndexOf(name,
                CharSequenceConverter.lastIndexOf(name, 0, 6, StringCipher.decode(-2306846800414685060L)) - 1, 4, typesSeparator);
        int typesStart = CharSequenceConverter.lastIndexOf(name, typesEnd - 1, 4, StringCipher.decode(-2306846809004619652L)) + 1;
        Set errorTypes;
        // An empty or inverted range yields the empty set rather than attempting a split.
        if (typesStart < typesEnd) {
            List parts = CharSequenceConverter.split(name.substring(typesStart, typesEnd), new String[]{StringCipher.decode(-2306847036637886340L)});
            Device[] devices = Device.values();
            ArrayList matches = new ArrayList<>();
            int length = devices.length;
            // Devices are matched in Device declaration order, and codes that match no Device are
            // ignored. The loop reuses i, declared earlier as 0.
            while (i < length) {
                Device device = devices[i];
                i++;
                if (parts.contains(device.code)) {
                    matches.add(device);
                }
            }
            errorTypes = CollectionExtensions.toSet(matches);
        } else {
            errorTypes = EmptyImmutableSet.EMPTY;
        }
        return new FileNameInfo(apiKey, uuid, timestamp, type, errorTypes);
    }

    /**
     * Names must match exactly, except HTTP_3, which accepts any string that starts with its name.
     * Anything else throws an IOException that includes the input.
     */
    public static HttpProtocol parseVersion(String protocol) throws IOException {
        HttpProtocol result = null;
        if (protocol.equals(HttpProtocol.HTTP_1_0.name)) {
            result = HttpProtocol.HTTP_1_0;
        } else if (protocol.equals(HttpProtocol.HTTP_1_1.name)) {
            result = HttpProtocol.HTTP_1_1;
        } else if (protocol.equals(HttpProtocol.H2_PRIOR_KNOWLEDGE.name)) {
            result = HttpProtocol.H2_PRIOR_KNOWLEDGE;
        } else if (protocol.equals(HttpProtocol.HTTP_2.name)) {
            result = HttpProtocol.HTTP_2;
        } else if (protocol.equals(HttpProtocol.SPDY_3.name)) {
            result = HttpProtocol.SPDY_3;
        } else if (protocol.equals(HttpProtocol.QUIC.name)) {
            result = HttpProtocol.QUIC;
        } else if (protocol.startsWith(HttpProtocol.HTTP_3.name)) {
            result = HttpProtocol.HTTP_3;
        } else {
            throw new IOException(StringCipher.decode(-2306953032135784324L).concat(protocol));
        }

        return result;
    }

    public static FilePath parseUrlString(String urlString) {
        ByteString slash = PathSupport.SLASH;
        BufferWriter buffer = new BufferWriter();
        // The string is written as UTF-8 into a fresh buffer, which toPath then reads as a path.
        buffer.writeUtf8(urlString);
        return PathSupport.toPath(buffer, false);
    }

    /**
     * Acts only on a collapsed cursor. It computes a range covering beforeLength units before the
     * cursor and afterLength units after it, counting either UTF-16 chars or code points, then
     * widens that range to cover every InlineSpan it touches. It deletes inside a batch edit and
     * returns true only when at least one span was found. For example, in char mode with a span
     * over 2..5, the cursor at 5 and beforeLength 1, the range 4..5 widens to 2..5 and those chars
     * are deleted.
     */
    public static boolean deleteSpannedText(EditTextConnection connection, Editable editable
            , int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);

            // A real selection, or no selection at all, is left alone and gives false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int rangeEnd;
                if (inCodePoints) {
                    // Walk back over beforeLength code points; -1 marks an unpaired surrogate.
                    int contextLen = Math.max(beforeLength, 0);
                    int length = editable.length();
                    FindStart: {
                        if (selectionStart >= 0 && length >= selectionStart && contextLen >= 0) {
                            InvalidStart: while (true) {
                                boolean lead = false;
                                while (true) {
                                    if (contextLen == 0) {
                                        break FindStart;
                                    }
                                    // Running off the start with no pending pair clamps to 0, so
                                    // asking for more code points than exist is allowed.
                                    if (--selectionStart < 0) {
                                        if (lead) {
                                            break InvalidStart;
                                        }
                                        selectionStart = 0;
                                        break FindStart;
                                    }
                                    char c = editable.charAt(selectionStart);
                                    // A low surrogate was just seen, so the char before it must be
                                    // a high surrogate for the pair to count as one code point.
                                    if (lead) {
                                        if (!Character.isHighSurrogate(c)) {
                                            break InvalidStart;
                                        }
                                        --contextLen;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        --contextLen;
                                        continue;
                                    }
                                    // A high surrogate met first while walking backwards has no
                                    // low surrogate after it in the range, so it is unpaired.
                                    if (Character.isHighSurrogate(c)) {
                                        break InvalidStart;
                                    }
                                    lead = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }

                    // Walk forward over afterLength code points; -1 marks an unpaired surrogate.
                    int afterLen = Math.max(afterLength, 0);
                    rangeEnd = editable.length();
                    FindEnd: {
                        if (selectionEnd >= 0 && rangeEnd >= selectionEnd && afterLen >= 0) {
                            InvalidEnd: while (true) {
                                boolean lead = false;
                                while (true) {
                                    if (afterLen == 0) {
                                        rangeEnd = selectionEnd;
                                        break FindEnd;
                                    }
                                    // Reaching the text end with no pending pair stops at the
                                    // length, which rangeEnd already holds.
                                    if (selectionEnd >= rangeEnd) {
                                        if (lead) {
                                            break InvalidEnd;
                                        }
                                        break FindEnd;
                                    }
                                    char c = editable.charAt(selectionEnd);
                                    if (lead) {
                                        // The char after a high surrogate must be a low surrogate
                                        // to finish the code point.
                                        if (!Character.isLowSurrogate(c)) {
                                            break InvalidEnd;
                                        }
                                        --afterLen;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        --afterLen;
                                        selectionEnd++;
                                        continue;
                                    }
                                    // A low surrogate met first while walking forwards has no high
                                    // surrogate before it, so it is unpaired.
                                    if (Character.isLowSurrogate(c)) {
                                        break InvalidEnd;
                                    }
                                    selectionEnd++;
                                    lead = true;
                                }
                            }
                        }
                        rangeEnd = -1;
                    }
                    // An unpaired surrogate on either side cancels the whole deletion.
                    if (selectionStart == -1 || rangeEnd == -1) {
                        return false;
                    }
                } else {
                    // In char mode both ends are clamped to the text bounds, so oversized lengths
                    // simply reach the edges.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    rangeEnd = Math.min(selectionEnd + afterLength, editable.length());
                }

                // 删除selection相交的span
                InlineSpan[] imageSpans = editable.getSpans(selectionStart, rangeEnd, InlineSpan.class);
                if (imageSpans != null && imageSpans.length > 0) {
                    for (InlineSpan imageSpan : imageSpans) {
                        // 计算span的start end
                        int spanStart = editable.getSpanStart(imageSpan);
                        int spanEnd = editable.getSpanEnd(imageSpan);
                        selectionStart = Math.min(spanStart, selectionStart);
                        rangeEnd = Math.max(spanEnd, rangeEnd);
                    }
                    // Clamped again because span bounds widened the range; a span missing from the
                    // text reports -1.
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(rangeEnd, editable.length());
                    // The delete is wrapped in a batch edit so the connection treats it as a
                    // single change.
                    connection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The DataStore and TagKey overrides keep no state: writes do nothing and getEntries always
     * returns the shared empty map.
     */
    @Override
    public void restore(HashMap offlineKey) {
    }

    @Override
    public void setSize(int count, int index) {
    }

    @Override
    public void replaceAll(Map source) {
    }

    @Override
    public Map getEntries() {
        return EmptyImmutableMap.EMPTY;
    }

    @Override
    public void removeRange(int start, int end) {
    }

    @Override
    public void remove(String key) {
    }

    /**
     * Returns a fresh container chosen by kind. Kind 4 is used for maps whose keys are not String;
     * kind 5, and any kind without a case, gets an OrderedTreeMap.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            case 1:
                return new ConcurrentSkipListMap();
            case 2:
                return new ConcurrentHashMap();
            case 3:
                return new TreeMap();
            case 4:
                return new LinkedHashMap();
            default:
                return new OrderedTreeMap(true);
        }
    }

    /**
     * Picks how to create instances of the type. The first applicable rule wins, and later rules
     * run only when earlier ones return nothing.
     */
    public ValueSupplier createAdapter(TypeToken type) {
        Map instanceCreators = Collections.EMPTY_MAP;
        Type javaType = type.type;

        if (instanceCreators.get(javaType) != null) {
            throw new ClassCastException();
        }

        Class rawType = type.rawType;

        if (instanceCreators.get(rawType) != null) {
            throw new ClassCastException();
        }

        // EnumSet and EnumMap are handled before any constructor lookup and receive the full
        // generic type.
        boolean isEnumSet = EnumSet.class.isAssignableFrom(rawType);
        ValueSupplier collectionFactory = null;
        EnumCollectionFactory enumFactory;
        if (isEnumSet) {
            enumFactory = new EnumCollectionFactory(javaType, 0);
        } else if (rawType == EnumMap.class) {
            enumFactory = new EnumCollectionFactory(javaType, 1);
        } else {
            enumFactory = null;
        }

        if (enumFactory != null) {
            return enumFactory;
        }

        List filters = Collections.EMPTY_LIST;
        FilterResult filterResult = Utils.filterResult();
        ValueSupplier defaultFactory;

        findConstructor:
        {
            noConstructor:
            {
                // Abstract classes and interfaces skip the constructor lookup, as does any class
                // without a no-argument constructor.
                if (!Modifier.isAbstract(rawType.getModifiers())) {
                    Constructor declaredConstructor;
                    try {
                        declaredConstructor = rawType.getDeclaredConstructor();
                    } catch (NoSuchMethodException e) {
                        break noConstructor;
                    }

                    FilterResult allow = FilterResult.ALLOW;
                    // Under a non-ALLOW filter, a constructor that cannot be accessed gives a kind
                    // 3 error supplier instead of falling through. So does a non-public
                    // constructor under BLOCK_INACCESSIBLE.
                    if (filterResult != allow && (!AccessibleOverrider.IMPLEMENTATION.canAccess(null, declaredConstructor)
                            || filterResult == FilterResult.BLOCK_INACCESSIBLE && !Modifier.isPublic(declaredConstructor.getModifiers()))) {
                        String message = DecodedText.appendSuffixAndBuild(-2309835814184859524L,
                                new StringBuilder().append(StringCipher.decode(-2309835638091200388L)).append(rawType));
                        defaultFactory = new SocketPackageAdapter(3, message);
                        break findConstructor;
                    }

                    // Only ALLOW tries setAccessible; if that throws, a kind 4 error supplier
                    // carries the constructor and the exception text.
                    if (filterResult == allow) {
                        String failure;
                        try {
                            declaredConstructor.setAccessible(true);
                            failure = null;
                        } catch (Exception e) {
                            failure = StringCipher.decode(-2309858899634075524L) + ReflectionSupport.constructorToString(declaredConstructor)
                                    + StringCipher.decode(-2309859019893159812L) + e.getMessage() + ReflectionSupport.exceptionDetail(e);
                        }
                        if (failure != null) {
                            defaultFactory = new SocketPackageAdapter(4, failure);
                            break findConstructor;
                        }
                    }

                    // Kind 12 wraps the usable constructor.
                    defaultFactory = new ValueWrapper(12, declaredConstructor);
                    break findConstructor;
                }
            }

            defaultFactory = null;
        }

        if (defaultFactory != null) {
            return defaultFactory;
        }

        findCollection:
        {
            // Subtypes are tested before their supertypes: SortedSet before Set, and
            // ConcurrentNavigableMap before ConcurrentMap before SortedMap. Otherwise the narrower
            // kinds would never be chosen.
            if (Collection.class.isAssignableFrom(rawType)) {
                if (SortedSet.class.isAssignableFrom(rawType)) {
                    collectionFactory = new CollectionKind(27);
                } else if (Set.class.isAssignableFrom(rawType)) {
                    collectionFactory = new CollectionKind(28);
                } else if (Queue.class.isAssignableFrom(rawType)) {
                    collectionFactory = new CollectionKind(29);
                } else {
                    // Any other Collection, such as a List, gets kind 0, which get() turns into an
                    // ArrayList.
                    collectionFactory = new ObjectFactory(0);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                    collectionFactory = new ObjectFactory(1);
                } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                    collectionFactory = new ObjectFactory(2);
                } else if (SortedMap.class.isAssignableFrom(rawType)) {
                    collectionFactory = new ObjectFactory(3);
                } else {
                    // For a plain Map, the key type decides the container. For example,
                    // Map<Integer, String> gets kind 4, a LinkedHashMap, while String keys or a
                    // raw Map get kind 5.
                    if (javaType instanceof ParameterizedType) {
                        Class<String> stringClass = String.class;
                        Type keyType = ((ParameterizedType) javaType).getActualTypeArguments()[0];
                        if (!stringClass.isAssignableFrom(new TypeToken<>(keyType).rawType)) {
                            collectionFactory = new ObjectFactory(4);
                            break findCollection;
                        }
                    }
                    collectionFactory = new ObjectFactory(5);
                }
            }
        }

        if (collectionFactory != null) {
            return collectionFactory;
        }

        // Reached by abstract types and interfaces that are not collections; the error supplier
        // explains why.
        String desc = describeUnsupportedType(rawType);
        if (desc != null) {
            return new SocketPackageAdapter(1, desc);
        }

        // A concrete class without a no-argument constructor falls back to kind 11 only under
        // ALLOW; other filters get a kind 2 error supplier.
        if (filterResult == FilterResult.ALLOW) {
            return new ValueWrapper(11, rawType);
        }

        String message = DecodedText.appendSuffixAndBuild(-2309834852112185220L, new StringBuilder().append(StringCipher.decode(-2309834723263166340L)).append(rawType));
        return new SocketPackageAdapter(2, message);
    }

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    public static volatile ObjectFactory instance;

    /**
     * Selects both the container that get() returns and the text that toString produces.
     */
    public final int kind;

    /**
     * The View is not used; the instance gets kind 29.
     */
    public ObjectFactory(View parent) {
        this(29);
    }

    @Override
    public java.lang.String toString() {
        // Kind 6 prints as an empty map; every other kind uses the default Object text.
        switch (this.kind) {
            case 6:
                return Collections.EMPTY_MAP.toString();
            default:
                return super.toString();
        }
    }
}
