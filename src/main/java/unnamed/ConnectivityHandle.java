package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.JsonReader;
import android.widget.ProgressBar;

import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * One class in several roles. Over a file (FragmentStore's stores), a JSON file read and written
 * whole, under a read-write lock so that reads never see a write half done within this process.
 * In the HTTP cache step (kind 5) it holds the strategy: the request to send (null: no network)
 * and the cached response to use (null: none). Handed to RouteSelector, eventListener holds the
 * call. Over a progress bar (StarRatingBar), it keeps the bitmap the progress drawable tiles.
 */
public final class ConnectivityHandle {
    public File file;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public int kind;
    public Object networkRequest;
    public Object cachedResponse;
    public Object eventListener;

    public ConnectivityHandle(File file) {
        this.file = file;
    }

    public ConnectivityHandle(Object networkRequest, int kind, Object cachedResponse) {
        this.kind = kind;
        this.networkRequest = networkRequest;
        this.cachedResponse = cachedResponse;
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
        try (JsonWriter writer = new JsonWriter(new OutputStreamWriter(new FileOutputStream(this.file), StandardCharsets.UTF_8))) {
            value.toStream(writer);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public ProgressBar progressBar;
    public Object bitmap;

    public ConnectivityHandle(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /** Finds the bitmap of the bar's progress layer. */
    public void init(AttributeSet attrs, int defStyleAttr) {
        Drawable drawable = progressBar.getProgressDrawable();
        if (drawable instanceof LayerDrawable) {
            drawable = ((LayerDrawable) drawable).findDrawableByLayerId(android.R.id.progress);
        }
        if (drawable instanceof ClipDrawable) {
            drawable = ((ClipDrawable) drawable).getDrawable();
        }
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
    }
}
