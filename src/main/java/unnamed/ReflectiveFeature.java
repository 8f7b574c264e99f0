package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The module's way into its settings inside the host: every ImageView the host creates gets ImageLongClickHook, so
 * a long press on the host's view of entryViewName opens ModuleSettingsActivity.
 */
public final class ReflectiveFeature extends NativeLoadTask {
    public static final ReflectiveFeature INSTANCE = new ReflectiveFeature();
    /** Stand-in: the id name of the host view that opens the settings; the host's own name is not in the project. */
    public static final String entryViewName = "settings_entry";

    @Override
    public void execute() throws NoSuchMethodException {
        dependencies = ArrayUtils.listOf(new Object[]{ModuleBase.hook(
                ImageView.class.getConstructor(Context.class, AttributeSet.class, int.class, int.class),
                new ImageLongClickHook(AppSettings.getResourceId(entryViewName, "id")))});
    }

    /** Opens the settings screen as a new task of the host. */
    public static void launchSettings(ReflectiveFeature feature) {
        Context context = AppGlobals.context;
        context.startActivity(new Intent(context, ModuleSettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
