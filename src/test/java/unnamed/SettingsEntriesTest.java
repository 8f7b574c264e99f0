/*
 * Drives the module's settings screen under Robolectric, one row per test. Each test opens
 * ModuleSettingsActivity, clicks a row found by its title, answers the dialog it shows, and checks
 * what landed in AppSettings or HookRegistry. loadModule runs before every test to reset the
 * shared static state and load the module. row, clickRow and press build on each other, and each
 * idles the main looper so posted work has run before the next assert.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.libxposed.api.StandInFramework;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsEntriesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<ModuleSettingsActivity> controller;

    @Before
    public void loadModule() throws Exception {
        // These statics outlive a single test, so they are reset here; otherwise settings or hook
        // values from one test would show up in the next.
        AppGlobals.context = app;
        AppSettings.settingsManager = null;
        AppSettings.packageInfo = null;
        HookRegistry.defaults.clear();
        HookRegistry.config = new JSONObject();
        // The test class loader serves as both module and host loader, with the Robolectric
        // application as the host package.
        new StandInFramework(app.getApplicationInfo()).loadModule(getClass().getClassLoader(), app.getPackageName(), app.getApplicationInfo(), getClass().getClassLoader());
    }

    private ModuleSettingsActivity open() {
        // setup drives the activity to resumed, and idling runs the work it posted so the list is
        // filled before a row is looked up.
        controller = Robolectric.buildActivity(ModuleSettingsActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The bound row whose title is the string titleId, and its text below the title. */
    private static ListRow row(ModuleSettingsActivity activity, int titleId) {
        // Assumes the content view's first child is a SettingsLayout; any other layout makes this
        // cast fail.
        RecyclerView list = ((SettingsLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getRecyclerView();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for every position, so rows outside the visible
            // area are found too. The first row whose title matches the resolved string wins.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (holder.itemView instanceof ListRow row && row.getTitleView().getText().toString().equals(activity.getString(titleId))) return row;
        }
        throw new AssertionError("no row " + activity.getString(titleId));
    }

    private static AlertDialog clickRow(ModuleSettingsActivity activity, int titleId) {
        row(activity, titleId).performClick();
        ShadowLooper.idleMainLooper();
        // The newest dialog is the one the row's click opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void navbarAndDrawerItemsStoreTheNamesToRemove() {
        ModuleSettingsActivity activity = open();
        AlertDialog dialog = clickRow(activity, StringResources.pref_navbar_items_title);
        ((EditText) shadowOf(dialog).getView()).setText("home");
        // Positive saves the typed names and flags that a restart is needed.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("home", AppSettings.getSettings().getString(SettingsItemAction.NAVBAR_ITEMS));
        assertTrue(activity.restartRequired);

        // A value is planted first so that the neutral button's clearing shows as null.
        AppSettings.getSettings().putString(SettingsItemAction.DRAWER_ITEMS, "lists");
        press(clickRow(activity, StringResources.pref_drawer_items_title), DialogInterface.BUTTON_NEUTRAL);
        assertNull(AppSettings.getSettings().getString(SettingsItemAction.DRAWER_ITEMS));
    }

    @Test
    public void featureSwitchesListOverriddenFirstAndSaveAnEdit() throws Exception {
        // plain has only a default, while set has default 5 and an override of "7". So set is
        // listed first and shows 7 rather than 5.
        HookRegistry.defaults.put("plain", Boolean.TRUE);
        HookRegistry.defaults.put("set", 5);
        HookRegistry.config.put("set", "7");
        ModuleSettingsActivity activity = open();
        AlertDialog dialog = clickRow(activity, StringResources.pref_feature_switches_title);
        // The dialog view holds the search field at child 0 and the list at child 1.
        RecyclerView list = (RecyclerView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1);
        // Measuring and laying out the list gives it a size, so it creates holders for the first
        // positions and findViewHolderForAdapterPosition returns them.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        SettingViewHolder first = (SettingViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("set", first.keyView.getText().toString());
        assertEquals("7", first.valueView.getText().toString());

        SettingViewHolder plain = (SettingViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("true", plain.valueView.getText().toString());
        // Clicking a row opens its edit dialog; neutral there asks whether to reset, and negative
        // answers no.
        plain.container.performClick();
        // A reset that is refused leaves the next save a save.
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEUTRAL);
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        plain.container.performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(edit).getView()).setText("false");
        press(edit, DialogInterface.BUTTON_POSITIVE);
        // The typed text is kept as a Boolean, the type of this key's default true. It is also
        // written into the JSON stored under HookRegistry.KEY.
        assertEquals(Boolean.FALSE, HookRegistry.config.get("plain"));
        assertEquals("false", new JSONObject(AppSettings.getSettings().getString(HookRegistry.KEY)).getString("plain"));
        // Stored beside the feature-switches switch, which still reads as off.
        assertFalse(FeatureSwitchesToggle.INSTANCE.isEnabled());
        // Reset asks first, then drops the override.
        press(edit, DialogInterface.BUTTON_NEUTRAL);
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(HookRegistry.config.has("plain"));

        // The search keeps only the keys that contain its text.
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText("pla");
        // Only plain contains pla, so set is dropped from the list.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void changeColorStoresThePickedColour() {
        ModuleSettingsActivity activity = open();
        AlertDialog dialog = clickRow(activity, StringResources.pref_change_color_title);
        // Positive stores the colour under a key from StringCipher.decode; only the key's presence
        // is checked, not the stored value.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppSettings.getSettings().preferences.contains(StringCipher.decode(-2309923616201291652L)));
    }

    @Test
    public void translatorsShowTheTranslators() {
        ModuleSettingsActivity activity = open();
        AlertDialog dialog = clickRow(activity, StringResources.pref_translators);
        // The dialog's message is the translators string itself.
        assertEquals(activity.getString(StringResources.translators), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void resetHookClearsOnlyWhatTheHookTasksCached() {
        ModuleSettingsActivity activity = open();
        // The value saved through putStringPreference under number 10001 is removed, while a plain
        // boolean put directly survives the reset.
        AppSettings.putStringPreference(10001, "cached");
        AppSettings.getSettings().putBoolean("kept", true);
        press(clickRow(activity, StringResources.pref_reset_hook_title), DialogInterface.BUTTON_POSITIVE);
        assertNull(AppSettings.getStringPreference(10001));
        assertTrue(AppSettings.getSettings().getBoolean("kept", false));
        assertTrue(activity.restartRequired);
    }

    @Test
    public void resetConfigClearsTheStoredSettings() {
        ModuleSettingsActivity activity = open();
        AppSettings.getSettings().putBoolean("kept", true);
        AlertDialog dialog = clickRow(activity, StringResources.pref_reset_config_title);
        // Negative leaves the settings alone. Only positive on a fresh dialog clears every
        // preference, the kept flag included.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AppSettings.getSettings().getBoolean("kept", false));
        press(clickRow(activity, StringResources.pref_reset_config_title), DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppSettings.getSettings().preferences.getAll().isEmpty());
    }

    @Test
    public void appIconAndUndoSettingsOpenTheirDialog() {
        ModuleSettingsActivity activity = open();
        // Each row's dialog carries that row's title.
        assertEquals(activity.getString(StringResources.pref_custom_app_icon_title), shadowOf(clickRow(activity, StringResources.pref_custom_app_icon_title)).getTitle().toString());
        assertEquals(activity.getString(StringResources.pref_undo_tweet_settings_title), shadowOf(clickRow(activity, StringResources.pref_undo_tweet_settings_title)).getTitle().toString());
    }

    @Test
    public void pickedDirectoryIsStoredAndShown() {
        ModuleSettingsActivity activity = open();
        row(activity, StringResources.pref_custom_media_download_directory_title).performClick();
        // Clicking this row starts a document-tree picker for a result instead of showing a
        // dialog.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        String key = StringCipher.decode(-2309923654855997316L);

        // A cancelled pick stores nothing.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(AppSettings.getStore().getString(key));

        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload");
        // A successful pick stores the tree's URI string, and idling runs any work the result
        // posted.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree));
        ShadowLooper.idleMainLooper();
        assertEquals(tree.toString(), AppSettings.getStore().getString(key));
        // The row is bound afresh, so its subtitle shows the stored URI.
        TextView shown = row(controller.get(), StringResources.pref_custom_media_download_directory_title).getSubtitleView();
        assertEquals(tree.toString(), shown.getText().toString());
    }

    @Test
    public void newerStoredVersionOffersTheUpdate() throws Exception {
        // An update record with version 33 and notes is stored before the activity opens, so the
        // version row offers it. Its keys come from StringCipher.decode.
        JSONObject update = new JSONObject().put(StringCipher.decode(-2309902974588467076L), 33)
                .put(StringCipher.decode(-2309905787792045956L), "notes");
        AppSettings.getStore().putString(StringCipher.decode(-2309923981273511812L), update.toString());
        ModuleSettingsActivity activity = open();
        AlertDialog dialog = clickRow(activity, StringResources.pref_module_version);
        assertEquals(activity.getString(StringResources.dialog_module_update), shadowOf(dialog).getTitle().toString());
        assertEquals("notes", shadowOf(dialog).getMessage().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Yes opens the module's link.
        assertEquals(Uri.parse(StringCipher.decode(-2309903292416046980L)), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backFinishesAndStopsAnActiveEngine() throws Exception {
        ModuleSettingsActivity activity = open();
        // An engine with a live handle is installed where the activity can reach it, through
        // StringCipher.apiEngine.
        ApiEngine engine = new ApiEngine();
        engine.handle = ApiEngine.createHandle(getClass().getClassLoader());
        StringCipher.apiEngine = engine;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The engine's stop is polled for up to 100 × 20 ms, about two seconds, rather than
        // assumed to be immediate.
        for (int i = 0; i < 100 && engine.isActive(); i++) Thread.sleep(20);
        assertFalse(engine.isActive());
        // Cleared so that later tests don't see this engine.
        StringCipher.apiEngine = null;
    }
}
