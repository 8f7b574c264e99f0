package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads a JSON document one token at a time. The tokenizing is handed on to the served streaming
 * reader (com.google.gson.stream.JsonReader); its IOExceptions, malformed or truncated input, come
 * out as MalformedJson, and reading a token of the wrong kind throws IllegalStateException.
 */
public class JsonReader {
    private interface Step {
        Object run() throws IOException;
    }

    private final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        this.in = new com.google.gson.stream.JsonReader(reader);
    }

    private static Object call(Step step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new MalformedJson(e);
        }
    }

    public JsonToken peek() {
        return (JsonToken) call(in::peek);
    }

    public void beginObject() {
        call(() -> { in.beginObject(); return null; });
    }

    public void endObject() {
        call(() -> { in.endObject(); return null; });
    }

    public boolean hasNext() {
        return (Boolean) call(in::hasNext);
    }

    public String nextName() {
        return (String) call(in::nextName);
    }

    /** A number token is also read as its text. */
    public String nextString() {
        return (String) call(in::nextString);
    }

    public boolean nextBoolean() {
        return (Boolean) call(in::nextBoolean);
    }

    /** A number that is not an int, or a string that is not one, throws NumberFormatException. */
    public int nextInt() {
        return (Integer) call(in::nextInt);
    }

    public void nextNull() {
        call(() -> { in.nextNull(); return null; });
    }

    /** Skips the next value, a whole object or array included. */
    public void skipValue() {
        call(() -> { in.skipValue(); return null; });
    }

    /** The JSONPath of the value just read when usePreviousPath, else of the next one. */
    public String getPath(boolean usePreviousPath) {
        return usePreviousPath ? in.getPreviousPath() : in.getPath();
    }
}
