/*
 * Loads the module into the Robolectric application and follows the intent its long-click action
 * starts into ModuleSettingsActivity. It then dumps the screen: findList takes the first
 * RecyclerView under the window's decor view, and every adapter position is bound into a new
 * holder and flattened by describe into one printed line. Finally the whole decor view is drawn
 * into a bitmap and written as PNG. Output goes to standard output and the file only; nothing is
 * asserted.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.libxposed.api.StandInFramework;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): does the framework's part with its stand-in — creates the module's entry and loads it for the
 * Robolectric application as the host — then long-presses into the module's settings screen, prints its rows and
 * saves a picture of it as target/start-settings.png. Run with `mvn -B test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class StartExample {
    @Test
    public void start() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        StandInFramework framework = new StandInFramework(host.getApplicationInfo());
        ClassLoader loader = StartExample.class.getClassLoader();
        framework.loadModule(loader, host.getPackageName(), host.getApplicationInfo(), loader);
        System.out.println("Loaded into " + host.getPackageName() + " by " + framework.getFrameworkName() + ": "
                + framework.hooks.size() + " host member(s) hooked " + framework.hooks.keySet());

        // The ImageView is only something to hand to onLongClick; the activity it starts is read
        // from the host application's shadow.
        new OnLongClickAction().onLongClick(new ImageView(host));
        Intent opened = shadowOf(host).getNextStartedActivity();
        // Building from the captured intent gives the activity whatever extras the long-click put
        // in it.
        ModuleSettingsActivity screen = Robolectric.buildActivity(ModuleSettingsActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        View root = screen.getWindow().getDecorView();
        RecyclerView list = findList(root);
        System.out.println("Settings screen (" + list.getAdapter().getItemCount() + " rows):");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every row gets its own freshly bound holder, so rows that would be off screen are
            // printed too.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            List<String> parts = new ArrayList<>();
            describe(row.itemView, parts);
            // %3d right-aligns the index in three columns; for example, row 7 prints as "  7
            // Title | [on]".
            System.out.println(String.format("%3d  %s", i, String.join(" | ", parts)));
        }

        // The decor view's laid-out size sets the picture size; the qualifiers give a 400 by 800
        // dp screen at xhdpi, two pixels per dp.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target folder must already exist
        // for the write to succeed.
        File file = new File("target/start-settings.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath() + " (" + picture.getWidth() + "x" + picture.getHeight() + ")");
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView met, or null if there
     * is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a row shows, in order, and its switch's state. */
    private static void describe(View view, List<String> parts) {
        // A hidden or gone view is skipped along with everything under it.
        if (view.getVisibility() != View.VISIBLE) return;
        // CompoundButton is tested first because it is itself a TextView, so a switch reports its
        // state rather than its label. Empty texts are left out.
        if (view instanceof CompoundButton) parts.add(((CompoundButton) view).isChecked() ? "[on]" : "[off]");
        else if (view instanceof TextView && ((TextView) view).getText().length() > 0) parts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) describe(((ViewGroup) view).getChildAt(i), parts);
        }
    }
}
