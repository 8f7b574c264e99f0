package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads source into the target file on its own thread, showing the progress in percent as
 * the dialog's message. Then, on the main thread, it dismisses the dialog, shows download_completed or
 * download_failed and runs the callback.
 */
public final class DownloadRunnable implements Runnable {
    public final String target;
    public final String source;
    public final long length;
    public final int index;
    public final Context context;
    public final Callback callback;
    public final ProgressDialog dialog;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadRunnable(String target, String source, long length, int index, Context context, Callback callback, ProgressDialog dialog) {
        this.target = target;
        this.source = source;
        this.length = length;
        this.index = index;
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        boolean success = false;
        File file = new File(target);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // The given length is the expected size; without one the response's is used.
                long total = length > 0 ? length : connection.getContentLengthLong();
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        int percent = (int) Math.min(100, done * 100 / total);
                        mainHandler.post(() -> dialog.setMessage(percent + "%"));
                    }
                }
                success = true;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // success stays false
        }
        int message = success ? StringResources.download_completed : StringResources.download_failed;
        mainHandler.post(() -> {
            dialog.dismiss();
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            callback.get();
        });
    }
}
