package unnamed;

import android.util.JsonWriter;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

/**
 * JSON stream writer: h() begins an object, y() writes a name, I() a string value, w() ends the
 * object. The writing is Android's JsonWriter.
 */
public class hy implements Closeable, Flushable {
    public final JsonWriter writer;

    public hy(Writer out) {
        this.writer = new JsonWriter(out);
    }

    public hy h() throws IOException {
        this.writer.beginObject();
        return this;
    }

    public hy y(String name) throws IOException {
        this.writer.name(name);
        return this;
    }

    public hy I(String value) throws IOException {
        this.writer.value(value);
        return this;
    }

    public hy w() throws IOException {
        this.writer.endObject();
        return this;
    }

    @Override
    public void flush() throws IOException {
        this.writer.flush();
    }

    @Override
    public void close() throws IOException {
        this.writer.close();
    }
}
