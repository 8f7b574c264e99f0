/*
 * Builds and shows the dialog that a settings entry opens, chosen by kind, and handles that
 * dialog's buttons. get shows an item-list editor (kinds 0 and 1), a searchable list of
 * HookRegistry's default switches (2), a colour picker (3), the translators text (4), a reset
 * confirmation (5 and 6) or a fixed message (7 and 8). It returns CollectionKind.KIND_16 in every
 * case. Buttons given this as their listener come back to onClick, which stores or clears settings
 * and marks the screen as needing a restart.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import java.util.ArrayList;
import java.util.Map;

/** What an entry of the settings screen opens, chosen by kind (0 to 8). */
public final class SettingsItemAction implements Callback, DialogInterface.OnClickListener {
    /** Where kinds 0 and 1 store the names of the items to remove, one name a line. */
    public static final String NAVBAR_ITEMS = "navbar_items";
    public static final String DRAWER_ITEMS = "drawer_items";
    /** The colour picker's preference name, under which it keeps its state. */
    public static final String COLOR_PICKER = "change_color";
    public final ModuleSettingsActivity screen;
    public final int kind;
    /**
     * The text box of the last dialog built: the item list for kinds 0 and 1, which onClick reads
     * back, or the search box for kind 2.
     */
    public EditText field;

    public SettingsItemAction(ModuleSettingsActivity screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object get() {
        AlertDialogBuilder dialog = new AlertDialogBuilder(this.screen);
        AlertParams params = dialog.params;
        switch (this.kind) {
            case 0:
            case 1: {
                // The names of the host's items that the matching switch removes.
                dialog.setTitle(this.kind == 0 ? StringResources.pref_navbar_items_title : StringResources.pref_drawer_items_title);
                // Kind 0 takes the navbar strings; any other kind reaching here (that is, 1) takes
                // the drawer strings.
                params.message = this.screen.getText(this.kind == 0 ? StringResources.pref_navbar_items_desc : StringResources.pref_drawer_items_desc);
                this.field = new EditText(this.screen);
                this.field.setHint(StringResources.dialog_value);
                this.field.setText(AppSettings.getSettings().getString(itemsKey()));
                params.view = this.field;
                // Save and reset both go to onClick with their button id. Dismiss has no listener,
                // so it only closes the dialog.
                dialog.setPositiveButton(StringResources.dialog_save, this);
                dialog.setNeutralButton(StringResources.dialog_reset, this);
                dialog.setNegativeButton(StringResources.dialog_dismiss, null);
                break;
            }
            case 2: {
                // The host's feature switches, overridden ones first; a search narrows the list.
                ArrayList pairs = new ArrayList();
                for (Map.Entry<String, Object> entry : HookRegistry.defaults.entrySet()) {
                    pairs.add(new Pair(entry.getKey(), entry.getValue()));
                }
                pairs.sort(new SortComparator(9));
                ItemAdapter adapter = new ItemAdapter(0);
                adapter.list = pairs;
                this.field = new EditText(this.screen);
                this.field.setHint(StringResources.dialog_search);
                // The watcher is given both the adapter and the full pair list, so each search
                // filters from the whole list rather than from the last result.
                this.field.addTextChangedListener(new SearchWatcher(adapter, pairs));
                androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(this.screen);
                list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.screen));
                list.setAdapter(adapter);
                LinearLayout content = new LinearLayout(this.screen);
                content.setOrientation(LinearLayout.VERTICAL);
                content.addView(this.field);
                content.addView(list);
                dialog.setTitle(StringResources.pref_feature_switches_title);
                params.view = content;
                dialog.setNegativeButton(StringResources.dialog_dismiss, null);
                break;
            }
            case 3: {
                // The picker with both sliders; it keeps its state under its preference name.
                ColorPickerPanel panel = new ColorPickerPanel(this.screen);
                panel.binding = new TintResources(this.screen);
                panel.colorPicker = new ColorPickerView(this.screen, null);
                panel.colorPicker.setPreferenceName(COLOR_PICKER);
                panel.colorPicker.attachAlphaSlider(new AlphaSlideBar(this.screen));
                panel.colorPicker.attachBrightnessSlider(new BrightnessSlideBar(this.screen));
                panel.alphaEnabled = true;
                panel.brightnessEnabled = true;
                panel.panelHeight = AppGlobals.dpToPx(12);
                panel.setTitle(StringResources.pref_change_color_title);
                panel.setPositiveButton(StringResources.dialog_save, new ColorSelectionListener(panel, null));
                panel.setNegativeButton(StringResources.dialog_dismiss, null);
                panel.show();
                // Returns early because the panel shows itself; the dialog built at the top of get
                // is never shown for this kind.
                return CollectionKind.KIND_16;
            }
            case 4:
                dialog.setTitle(StringResources.pref_translators);
                params.message = this.screen.getText(StringResources.translators);
                dialog.setNegativeButton(StringResources.dialog_dismiss, null);
                break;
            case 5:
            case 6:
                // Asks first; yes resets.
                dialog.setTitle(this.kind == 5 ? StringResources.pref_reset_hook_title : StringResources.pref_reset_config_title);
                dialog.setPositiveButton(StringResources.dialog_yes, this);
                dialog.setNegativeButton(StringResources.dialog_no, null);
                break;
            // Reached by 7, 8 and any other kind not matched above; only 7 gets the custom icon
            // title.
            default:
                // Stand-in: 7 and 8 name screens of the host app, which the project does not hold.
                dialog.setTitle(this.kind == 7 ? StringResources.pref_custom_app_icon_title : StringResources.pref_undo_tweet_settings_title);
                params.message = this.screen.getText(StringResources.stub);
                dialog.setNegativeButton(StringResources.dialog_dismiss, null);
                break;
        }
        dialog.show();
        return CollectionKind.KIND_16;
    }

    /**
     * Kind 0 maps to NAVBAR_ITEMS and every other kind to DRAWER_ITEMS, so the result only means
     * something for kinds 0 and 1.
     */
    public String itemsKey() {
        return this.kind == 0 ? NAVBAR_ITEMS : DRAWER_ITEMS;
    }

    /** A button of the dialogs of kinds 0, 1, 5 and 6. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsManager settings = AppSettings.getSettings();
        switch (this.kind) {
            case 0:
            case 1:
                // Save stores the box's text. The neutral reset button stores null, which
                // SharedPreferences treats as removing the key, so the list goes back to unset.
                settings.putString(itemsKey(), which == DialogInterface.BUTTON_POSITIVE ? this.field.getText().toString() : null);
                break;
            case 5:
                // The hook tasks cache what they found under numeric keys.
                for (String key : settings.preferences.getAll().keySet()) {
                    if (key.matches("[0-9]+")) settings.preferences.edit().remove(key).apply();
                }
                break;
            // Kind 6, and any other kind that reaches here, clears every stored preference and
            // replaces the in-memory config with an empty JSON object.
            default:
                settings.preferences.edit().clear().apply();
                HookRegistry.config = new org.json.JSONObject();
                break;
        }
        // The hooks read these when the host starts.
        this.screen.restartRequired = true;
    }
}
