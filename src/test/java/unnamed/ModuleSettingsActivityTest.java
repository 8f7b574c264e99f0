package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.libxposed.api.StandInFramework;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ModuleSettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loadModule() throws Exception {
        AppGlobals.context = app;
        AppSettings.settingsManager = null;
        AppSettings.packageInfo = null;
        new StandInFramework(app.getApplicationInfo()).loadModule(getClass().getClassLoader(), app.getPackageName(), app.getApplicationInfo(), getClass().getClassLoader());
    }

    private static ModuleSettingsActivity open() {
        ActivityController<ModuleSettingsActivity> controller = Robolectric.buildActivity(ModuleSettingsActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static RecyclerView list(ModuleSettingsActivity activity) {
        return ((SettingsLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getRecyclerView();
    }

    /** The rows as the adapter shows them: each row's title, and the header's text for a section. */
    private static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView title = holder instanceof ConfigWrapper c ? c.wrapped.getTextView()
                    : holder instanceof ViewStateHolder v ? v.owner.getTitleView()
                    : holder instanceof CompositeItemHolder e ? e.row.getTitleView() : ((TextInputItemHolder) holder).row.getTitleView();
            titles.add(title.getText().toString());
        }
        return titles;
    }

    /** The text under a text row's title. */
    private static String text(RecyclerView list, int position) {
        TextInputItemHolder holder = (TextInputItemHolder) list.getAdapter().createViewHolder(list, 3);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.row.getSubtitleView().getText().toString();
    }

    @Test
    public void opensAndListsEveryRowInOrder() {
        ModuleSettingsActivity activity = open();
        int[] expected = {
            StringResources.section_general, StringResources.feature_remove_community_to_join_title, StringResources.feature_remove_threads_title,
            StringResources.feature_remove_discover_new_list_title, StringResources.feature_remove_video_carousel_title, StringResources.feature_remove_events_title,
            StringResources.feature_remove_for_you_tab_title, StringResources.feature_remove_suggest_who_to_follow_title, StringResources.feature_remove_google_ads_title,
            StringResources.feature_remove_pinned_tweets_title, StringResources.feature_remove_premium_upsell_prompt_title, StringResources.feature_remove_promoted_trend_title,
            StringResources.feature_remove_promoted_timeline_tweet_title, StringResources.feature_remove_promoted_user_title, StringResources.feature_remove_recommended_users_title,
            StringResources.feature_remove_sensitive_media_warning_title, StringResources.feature_remove_related_tweet_title, StringResources.feature_remove_trends_title,
            StringResources.feature_remove_superhero_title, StringResources.feature_disable_banner_view_title, StringResources.feature_remove_suggest_who_to_subscribe_title,
            StringResources.feature_remove_today_news_title, StringResources.feature_show_poll_results_title,
            StringResources.section_experimental, StringResources.feature_clean_url_title, StringResources.feature_disable_auto_scroll_title,
            StringResources.pref_custom_app_icon_title, StringResources.pref_undo_tweet_settings_title, StringResources.feature_custom_media_download_title,
            StringResources.pref_custom_media_download_directory_title, StringResources.feature_skip_short_link_redirect_title, StringResources.feature_replace_translator_title,
            StringResources.feature_remove_navbar_items_title, StringResources.pref_navbar_items_title, StringResources.feature_remove_drawer_items_title,
            StringResources.pref_drawer_items_title, StringResources.feature_feature_switches_title, StringResources.pref_feature_switches_title,
            StringResources.feature_change_color_title, StringResources.pref_change_color_title, StringResources.feature_unlock_local_premium_title,
            StringResources.feature_force_high_quality_video_playing_title, StringResources.feature_disable_sni_title, StringResources.feature_unpin_ssl_title,
            StringResources.section_version, StringResources.pref_host_version, StringResources.pref_module_version, StringResources.pref_framework_name,
            StringResources.pref_framework_version, StringResources.pref_framework_privilege,
            StringResources.section_misc, StringResources.pref_translators, StringResources.pref_telegram_title, StringResources.pref_reset_hook_title,
            StringResources.pref_reset_config_title};
        List<String> expectedTitles = new ArrayList<>();
        for (int id : expected) expectedTitles.add(activity.getString(id));
        RecyclerView list = list(activity);
        assertEquals(expectedTitles, titles(list));
        // The version rows show the host's version, the module's and the framework's own name.
        assertEquals(AppSettings.getHostPackageInfo().versionName + StringCipher.decode(-2309902961703565188L)
                + AppSettings.getHostPackageInfo().getLongVersionCode() + ")", text(list, 45));
        assertEquals(activity.getString(StringResources.version, StringCipher.decode(-2309903163567028100L), 32), text(list, 46));
        assertEquals(ModuleBase.framework.getFrameworkName(), text(list, 47));
        // An entry row recycled for one without a subtitle shows none.
        CompositeItemHolder entry = (CompositeItemHolder) list.getAdapter().createViewHolder(list, 2);
        list.getAdapter().bindViewHolder(entry, 33);
        list.getAdapter().bindViewHolder(entry, 26);
        assertEquals("", entry.row.getSubtitleView().getText().toString());
        // Under the toolbar, with rows laid out and the loading view prepared.
        assertEquals(activity.getString(StringResources.app_name), ((SettingsLayout) list.getParent()).getMaterialToolbar().getTitle().toString());
        assertTrue(list.getChildCount() > 0);
        assertEquals(activity.getString(StringResources.loading), activity.loadingView.getLoadingText().getText().toString());
    }

    @Test
    public void clickingASwitchRowStoresItAndOutlinesTheRow() {
        ModuleSettingsActivity activity = open();
        RecyclerView list = list(activity);
        // Row 2 is RemoveThreadsSetting; its setter writes under its own key.
        Host row = ((ViewStateHolder) list.findViewHolderForAdapterPosition(2)).owner;
        assertNull(row.getBackground());
        String setterKey = StringCipher.decode(-2309922937596458884L);
        assertFalse(AppSettings.getSettings().getBoolean(setterKey, false));

        row.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(AppSettings.getSettings().getBoolean(setterKey, false));
        Host rebound = ((ViewStateHolder) list.findViewHolderForAdapterPosition(2)).owner;
        assertTrue(rebound.getBackground() instanceof GradientDrawable);
        assertTrue(activity.restartRequired);
    }

    @Test
    public void toolbarClickFinishesOnlyWithoutPendingRestart() {
        ModuleSettingsActivity activity = open();
        SettingsLayout layout = (SettingsLayout) list(activity).getParent();
        activity.restartRequired = true;
        layout.getMaterialToolbar().performClick();
        assertFalse(activity.isFinishing());

        activity.restartRequired = false;
        layout.getMaterialToolbar().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesToTheLastEnabledCallback() {
        ModuleSettingsActivity activity = open();
        int[] calls = {0};
        EnabledCallback later = new EnabledCallback(true) {
            @Override
            public void handleOnBackPressed() {
                calls[0]++;
            }
        };
        activity.getBackDispatcher().addCallback(activity, later);
        activity.onBackPressed();
        assertEquals(1, calls[0]);
        assertFalse(activity.isFinishing());

        // Disabled, it is passed over and the screen's own callback closes the screen.
        later.enabled = false;
        activity.onBackPressed();
        assertEquals(1, calls[0]);
        assertTrue(activity.isFinishing());
    }
}
