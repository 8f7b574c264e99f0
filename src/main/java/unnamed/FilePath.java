package unnamed;

/**
 * A file system path held as its bytes, with '/' or '\' between its segments.
 */
public final class FilePath {
    public final ByteString bytes;

    public FilePath(ByteString bytes) {
        this.bytes = bytes;
    }

    /** The drive letter of a path such as "C:" or "C:\a" with no '/', else null. */
    public Character volumeLetter() {
        byte[] data = bytes.data;
        if (ByteString.indexOf(bytes, PathSupport.SLASH) != -1 || data.length < 2 || data[1] != ':') {
            return null;
        }
        char c = (char) data[0];
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') ? c : null;
    }

    @Override
    public String toString() {
        return new String(bytes.data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
