package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaCopyTest {
    /** A document tree that creates each document as a child of the tree's root, or fails to. */
    public static final class TreeProvider extends ContentProvider {
        static boolean fail;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if (fail || !method.equals("android:createDocument")) {
                return null;
            }
            Bundle out = new Bundle();
            out.putParcelable("uri", Uri.parse("content://docs.test/tree/root/document/" + extras.getString("_display_name")));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final byte[] bytes = {1, 2, 3, 4, 5};
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppGlobals.context = app;
        Files.write(new File(app.getCacheDir(), "clip.mp4").toPath(), bytes);
        Robolectric.setupContentProvider(TreeProvider.class, "docs.test");
        TreeProvider.fail = false;
    }

    @Test
    public void copyCacheToDownloadsCopiesIntoTheDownloadsSubfolder() throws Exception {
        String path = ObjectFactory.copyCacheToDownloads("clip.mp4");
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(new File(new File(downloads, StringCipher.decode(-2309991605533587332L)), "clip.mp4").getAbsolutePath(), path);
        assertArrayEquals(bytes, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void saveToDocumentTreeWritesANewDocumentOrFails() throws Exception {
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse("content://docs.test/tree/root/document/clip.mp4"), document);
        TreeProvider.fail = true;
        assertThrows(IOException.class, () -> ObjectFactory.saveToDocumentTree(app, "clip.mp4", "content://docs.test/tree/root", "video/mp4"));
        assertEquals(0, document.size());
        TreeProvider.fail = false;
        ObjectFactory.saveToDocumentTree(app, "clip.mp4", "content://docs.test/tree/root", "video/mp4");
        assertArrayEquals(bytes, document.toByteArray());
    }

    @Test
    public void mimeTypeForTakesTheTypeOfTheMatchingSuffixElseTheDefault() {
        long[][] suffixAndType = {
                {-2309991210396596100L, -2309991257641236356L}, {-2309991279116072836L, -2309991322065745796L},
                {-2309991343540582276L, -2309991386490255236L}, {-2309991407965091716L, -2309991455209731972L},
                {-2309991480979535748L, -2309991575468816260L}};
        for (long[] pair : suffixAndType) {
            assertEquals(StringCipher.decode(pair[1]), ObjectFactory.mimeTypeFor("media" + StringCipher.decode(pair[0])));
        }
        assertEquals(StringCipher.decode(-2309991601238620036L), ObjectFactory.mimeTypeFor("media.bin"));
    }
}
