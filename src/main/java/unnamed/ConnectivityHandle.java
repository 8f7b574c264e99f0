package unnamed;

import android.util.JsonReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A JSON file read and written whole, under a read-write lock so that reads never see a write
 * half done within this process.
 */
public final class ConnectivityHandle {
    public final File file;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public ConnectivityHandle(File file) {
        this.file = file;
    }

    /** Parses the file with parse, which is given a JsonReader over it. */
    public Object read(Function parse) throws IOException {
        this.lock.readLock().lock();
        try (JsonReader reader = new JsonReader(new InputStreamReader(new FileInputStream(this.file), StandardCharsets.UTF_8))) {
            return parse.invoke(reader);
        } finally {
            this.lock.readLock().unlock();
        }
    }

    /** Replaces the file's content with value's JSON. */
    public void write(StreamSerializable value) throws IOException {
        this.lock.writeLock().lock();
        try (hy writer = new hy(new OutputStreamWriter(new FileOutputStream(this.file), StandardCharsets.UTF_8))) {
            value.toStream(writer);
        } finally {
            this.lock.writeLock().unlock();
        }
    }
}
