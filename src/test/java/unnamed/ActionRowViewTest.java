/*
 * Checks ActionRowView under Robolectric. Clicking the copy and download buttons runs the
 * callbacks given to setOnCopy and setOnDownload, in click order. After measuring at an exact
 * 600-pixel width, the title and the two buttons sit in one row, with the buttons at the end and
 * the title vertically centred.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRowViewTest {
    @Test
    public void buttonsRunTheirCallbacksAndFollowTheTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionRowView row = new ActionRowView(activity);
        List<String> clicks = new ArrayList<>();
        row.setOnCopy(() -> clicks.add("copy"));
        row.setOnDownload(() -> clicks.add("download"));
        row.setTitle("Media");
        row.copyButton.performClick();
        row.downloadButton.performClick();
        assertEquals(List.of("copy", "download"), clicks);

        // The width is exact and the height unspecified, so the height comes from the row's
        // content; the test expects it to equal one button's size.
        row.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        int button = AppGlobals.dpToPx(54);
        int margin = AppGlobals.dpToPx(8);
        assertEquals(AppGlobals.dpToPx(32), row.titleView.getLeft());
        // The title takes the width the buttons leave; each button follows the one before it.
        assertEquals(600 - AppGlobals.dpToPx(32) - 2 * (button + margin) - AppGlobals.dpToPx(32), row.titleView.getWidth());
        assertEquals(row.titleView.getRight() + margin, row.copyButton.getLeft());
        assertEquals(row.copyButton.getRight() + margin, row.downloadButton.getLeft());
        assertEquals(button, row.getMeasuredHeight());
        // Integer halves are used; for example, a 54 px row and a 19 px title give a top of 27 - 9
        // = 18.
        assertEquals(button / 2 - row.titleView.getHeight() / 2, row.titleView.getTop());
    }
}
