/*
 * Downloads a fixed body from a local HTTP server through ObjectFactory.startDownload and checks
 * the file, the progress dialog and the toast that follow. setUp starts the server and an
 * activity, the download helper starts the transfer and pumps the main looper until the completion
 * callback has run, and tearDown stops the server. A path the server does not serve takes the
 * failure branch.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * The body is all zeros apart from one byte, so a file written at the wrong offset fails the
     * content comparison.
     */
    private final byte[] body = new byte[20000];
    private HttpServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        body[12345] = 7;
        // Port 0 lets the system choose a free port; url reads the chosen port back from the
        // server.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only /media is registered, so the server answers 404 for /missing in the failure test.
        server.createContext("/media", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Starts a download and runs the main looper until the callback has run. */
    private ProgressDialog download(String source, File target, AtomicInteger calls) throws Exception {
        // The progress dialog must appear at once, since the helper reads it right after this
        // call.
        ObjectFactory.startDownload(activity, source, 0, 0, target.getPath(), () -> calls.incrementAndGet());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // Waits for at most 1000 rounds of 10 ms each, idling the main looper every round so
        // callbacks posted to it run.
        for (int i = 0; i < 1000 && calls.get() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one callback call is required, and the dialog must be dismissed by then.
        assertEquals(1, calls.get());
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void downloadLandsInTheTargetAndCallsBack() throws Exception {
        File target = new File(activity.getCacheDir(), "media.bin");
        ProgressDialog dialog = download(url("/media"), target, new AtomicInteger());
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        // The dialog's last message is the completed percentage after the whole 20000-byte body
        // has arrived.
        assertEquals("100%", shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(StringResources.download_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadCallsBackWithTheFailure() throws Exception {
        File target = new File(activity.getCacheDir(), "missing.bin");
        // The download helper still requires the callback to run once and the dialog to close when
        // the transfer fails.
        download(url("/missing"), target, new AtomicInteger());
        assertEquals(activity.getString(StringResources.download_failed), ShadowToast.getTextOfLatestToast());
    }
}
