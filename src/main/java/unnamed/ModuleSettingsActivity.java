package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Settings screen: feature toggles by section, entries opening sub-screens, and version and
 * framework information.
 */
public final class ModuleSettingsActivity extends BaseActivity {
      public boolean restartRequired;
      public LoadingView loadingView;
      public static final int INITIAL_STATE;

      static {
         INITIAL_STATE = 0;
      }

      public ModuleSettingsActivity() {
         this.savedStateController.registry.registerProvider(StringCipher.decode(-2307573689269794692L), new StateProvider(this));
         this.addContextListener(new ContextListener(this));
      }

      @Override
      public final void onCreate(Bundle savedInstanceState) {
         // The theme is set before super.onCreate so that every view created afterwards uses it.
         this.setTheme(StyleResources.Theme_Hachidori);
         super.onCreate(savedInstanceState);
         SettingsLayout layout = new SettingsLayout(this);
         layout.getMaterialToolbar().setOnClickListener(new ClickDispatcher(7, this));
         ConfigSpec listener = new ConfigSpec(this);
         ItemAdapter adapter = new ItemAdapter(1);
         // Items appear in insertion order. Each IntKey holding a section string starts a new
         // section.
         ArrayList items = new ArrayList();
         items.add(new IntKey(StringResources.section_general));
         items.add(new SwitchItem(RemoveCommunityToJoinToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemoveThreadsSetting.instance, listener));
         items.add(new SwitchItem(RemoveDiscoverNewListToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemoveVideoCarouselTitleFeature.INSTANCE, listener));
         items.add(new SwitchItem(RemoveEventsToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemoveForYouTabToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemoveWhoToFollowFeature.INSTANCE, listener));
         items.add(new SwitchItem(RemoveGoogleAdsToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemovePinnedTweetsToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemovePremiumUpsellPromptToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemovePromotedTrendToggle.INSTANCE, listener));
         items.add(new SwitchItem(PromotedTitleFeature.INSTANCE, listener));
         items.add(new SwitchItem(RemovePromotedUserToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemoveRecommendedUsersToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemoveSensitiveMediaWarningFeature.INSTANCE, listener));
         items.add(new SwitchItem(RemoveRelatedTweetToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemoveTrendsToggle.INSTANCE, listener));
         items.add(new SwitchItem(SuperheroFeature.INSTANCE, listener));
         items.add(new SwitchItem(BannerSettings.INSTANCE, listener));
         items.add(new SwitchItem(RemoveSuggestWhoToSubscribeToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemoveTodayNewsSetting.INSTANCE, listener));
         items.add(new SwitchItem(ShowPollResultsFeature.INSTANCE, listener));
         items.add(new IntKey(StringResources.section_experimental));
         items.add(new SwitchItem(CleanUrlToggle.INSTANCE, listener));
         items.add(new SwitchItem(DisableAutoScrollToggle.INSTANCE, listener));
         // SettingsItemAction's second argument selects which sub-screen opens. This screen uses 0
         // to 8.
         items.add(new CompositeKey(StringResources.pref_custom_app_icon_title, 0, new SettingsItemAction(this, 7)));
         items.add(new CompositeKey(StringResources.pref_undo_tweet_settings_title, 0, new SettingsItemAction(this, 8)));
         items.add(new SwitchItem(CustomMediaDownloadToggle.INSTANCE, listener));
         PermissionContract pick = new PermissionContract(1);
         CallbackHolder callback = new CallbackHolder(5, this);
         // The counter suffix makes each key unique. Registration happens in onCreate because
         // result launchers must be registered before the activity is started.
         String key = StringCipher.decode(-2307803195142223748L) + this.nextRequestCode.getAndIncrement();
         ResultLauncher launcher = this.resultRegistry.register(key, this, pick, callback);
         // touches the defaults table so that it is initialised first
         HashMap defaults = ColorReplacements.replacements;
         String downloadDirectory = AppSettings.getStore().getString(StringCipher.decode(-2309923654855997316L));
         // A fallback string is shown when no download directory is stored.
         if (downloadDirectory == null) {
            downloadDirectory = StringCipher.decode(-2309902957408597892L);
         }

         items.add(new TextInputHolder(StringResources.pref_custom_media_download_directory_title, downloadDirectory, new LauncherAction(10, launcher)));
         items.add(new SwitchItem(SkipShortLinkRedirectFeature.INSTANCE, listener));
         items.add(new SwitchItem(ReplaceTranslatorToggle.INSTANCE, listener));
         items.add(new SwitchItem(RemoveNavbarItemsToggle.INSTANCE, listener));
         items.add(new CompositeKey(StringResources.pref_navbar_items_title, StringResources.pref_navbar_items_desc, new SettingsItemAction(this, 0)));
         items.add(new SwitchItem(RemoveDrawerItemsToggle.INSTANCE, listener));
         items.add(new CompositeKey(StringResources.pref_drawer_items_title, StringResources.pref_drawer_items_desc, new SettingsItemAction(this, 1)));
         items.add(new SwitchItem(FeatureSwitchesToggle.INSTANCE, listener));
         items.add(new CompositeKey(StringResources.pref_feature_switches_title, StringResources.stub, new SettingsItemAction(this, 2)));
         items.add(new SwitchItem(ChangeColorTitleFeature.INSTANCE, listener));
         items.add(new CompositeKey(StringResources.pref_change_color_title, StringResources.stub, new SettingsItemAction(this, 3)));
         items.add(new SwitchItem(FeatureToggle.INSTANCE, listener));
         items.add(new SwitchItem(HighQualityVideoSetting.INSTANCE, listener));
         items.add(new SwitchItem(SniFeatureToggle.instance, listener));
         items.add(new SwitchItem(UnpinSslToggle.INSTANCE, listener));
         items.add(new IntKey(StringResources.section_version));
         StringBuilder hostVersion = new StringBuilder();
         StringBuilderUtil.appendField(hostVersion, AppSettings.getHostPackageInfo().versionName, -2309902961703565188L);
         // Host version text: the version name with an encoded separator appended, then the
         // version code and a closing parenthesis.
         String hostVersionText = hostVersion.append(((Number) AppSettings.hostVersionCode.getValue()).longValue()).append(')').toString();
         items.add(new TextInputHolder(StringResources.pref_host_version, hostVersionText, new SystemInfoProvider(1)));

         JSONObject hookJson;
         try {
            String hookStatus = AppSettings.getStore().getString(StringCipher.decode(-2309923981273511812L));
            if (hookStatus == null) {
               hookStatus = StringCipher.decode(-2309924002748348292L);
            }

            hookJson = new JSONObject(hookStatus);
         } catch (Throwable e) {
            // Missing or malformed stored JSON becomes an empty object, so the opt lookups below
            // give 0 or an empty string.
            hookJson = new JSONObject();
         }

         Callback updateAction = new SystemInfoProvider(1);
         String updateText;
         // a stored version code above 32 offers an update
         if (hookJson.optInt(StringCipher.decode(-2309902974588467076L)) > 32) {
            // 32 is both the threshold and the current version shown. This text adds the stored
            // name and code, and a click runs UpdateAction with that JSON.
            updateText = this.getResources().getString(StringResources.version_update, StringCipher.decode(-2309903030423041924L), Integer.valueOf(32), hookJson.optString(StringCipher.decode(-2309903051897878404L)), Integer.valueOf(hookJson.optInt(StringCipher.decode(-2309903107732453252L))));
            updateAction = new UpdateAction(this, hookJson);
         } else {
            updateText = this.getResources().getString(StringResources.version, StringCipher.decode(-2309903163567028100L), Integer.valueOf(32));
         }

         items.add(new TextInputHolder(StringResources.pref_module_version, updateText, updateAction));
         items.add(new TextInputHolder(StringResources.pref_framework_name, ModuleBase.framework.getFrameworkName(), new SystemInfoProvider(1)));
         items.add(new TextInputHolder(StringResources.pref_framework_version, ModuleBase.framework.getFrameworkVersion() + StringCipher.decode(-2309903279531145092L) + ModuleBase.framework.getFrameworkVersionCode() + ')', new SystemInfoProvider(1)));
         int privilege = ModuleBase.framework.getFrameworkPrivilege();
         // Privilege codes 0 to 3 map to named strings. Any other value shows as unknown.
         int privilegeText = switch (privilege) {
            case 0 -> StringResources.privilege_root;
            case 1 -> StringResources.privilege_container;
            case 2 -> StringResources.privilege_app;
            case 3 -> StringResources.privilege_embedded;
            default -> StringResources.privilege_unknown;
         };

         items.add(new CompositeKey(StringResources.pref_framework_privilege, privilegeText, new SystemInfoProvider(1)));
         items.add(new IntKey(StringResources.section_misc));
         items.add(new CompositeKey(StringResources.pref_translators, StringResources.translators, new SettingsItemAction(this, 4)));
         String url = StringCipher.decode(-2309903292416046980L);
         // The same string is displayed and passed to the click action.
         items.add(new TextInputHolder(StringResources.pref_telegram_title, url, new UpdateAction(url, this)));
         items.add(new CompositeKey(StringResources.pref_reset_hook_title, 0, new SettingsItemAction(this, 5)));
         items.add(new CompositeKey(StringResources.pref_reset_config_title, 0, new SettingsItemAction(this, 6)));
         // The items are set before the adapter is attached to the list.
         adapter.list = items;
         layout.getRecyclerView().setAdapter(adapter);
         layout.getRecyclerView().addItemDecoration(new ListDecoration(this));
         this.loadingView = new LoadingView(this);
         this.loadingView.getLoadingText().setText(StringResources.loading);
         // Tied to this activity, so the callback is removed when the activity is destroyed.
         this.getBackDispatcher().addCallback(this, new BackPressCallback(this));
         this.setContentView(layout);
      }

      @Override
      public final void finish() {
         ApiEngine engine = StringCipher.apiEngine;
         // The engine is stopped only when it exists and is still active.
         if (engine != null && engine.isActive()) {
            AbstractHolder.launch(ModuleBase.createScope(DispatcherProvider.background), new EngineStopTask(null));
         }

         // Both tasks are launched on a background scope and not awaited, so super.finish() runs
         // at once.
         AbstractHolder.launch(ModuleBase.createScope(DispatcherProvider.background), new FinishTask(this, null));
         super.finish();
      }

}
