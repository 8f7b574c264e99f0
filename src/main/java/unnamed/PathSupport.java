package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

/**
 * Turns text into a FilePath.
 */
public abstract class PathSupport {
    public static final ByteString SLASH = new ByteString(new byte[]{'/'});
    public static final ByteString BACKSLASH = new ByteString(new byte[]{'\\'});

    /**
     * Reads all of buffer as a path. Empty and "." segments go; with normalize, ".." removes the
     * segment before it (and at the root, itself). The separator is '\' only when the text has no
     * '/' but a '\'; a drive letter such as "C:" is kept. An empty result is ".".
     */
    public static FilePath toPath(BufferWriter buffer, boolean normalize) {
        String text;
        try {
            text = buffer.readString(buffer.size, StandardCharsets.UTF_8);
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
        char separator = text.indexOf('/') == -1 && text.indexOf('\\') != -1 ? '\\' : '/';
        String volume = "";
        if (text.length() >= 2 && text.charAt(1) == ':' && Character.isLetter(text.charAt(0))) {
            volume = text.substring(0, 2);
            text = text.substring(2);
        }
        boolean absolute = !text.isEmpty() && (text.charAt(0) == '/' || text.charAt(0) == '\\');
        ArrayDeque<String> segments = new ArrayDeque<>();
        for (String segment : text.split("[/\\\\]")) {
            if (segment.isEmpty() || segment.equals(".")) continue;
            if (normalize && segment.equals("..")) {
                if (!segments.isEmpty() && !segments.peekLast().equals("..")) {
                    segments.removeLast();
                    continue;
                }
                if (absolute) continue;
            }
            segments.add(segment);
        }
        String path = volume + (absolute ? String.valueOf(separator) : "") + String.join(String.valueOf(separator), segments);
        return new FilePath(new ByteString((path.isEmpty() ? "." : path).getBytes(StandardCharsets.UTF_8)));
    }
}
