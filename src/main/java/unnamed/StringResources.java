package unnamed;

/**
 * Int identifiers for text entries, one per field. The fields are static but not final, so they
 * can be reassigned at runtime. Names are kept in alphabetical order, and the values ascend in the
 * same order. The values are not contiguous: author is 957218846 and the next field is 957218864,
 * leaving a gap of 18. Other gaps appear before feature_change_color_title,
 * pref_change_color_title, section_experimental and stub. Look each one up by name. Do not derive
 * one value from another by offset, because inserting or removing an entry can shift the numbers
 * that follow. Keep every field here matched with the entry it names. A stale value would return
 * different text or fail the lookup without any compile error.
 */
public abstract class StringResources {
    public static int app_name = 957218844;
    public static int author = 957218846;
    public static int dialog_dismiss = 957218864;
    public static int dialog_module_update = 957218865;
    public static int dialog_no = 957218866;
    public static int dialog_reset = 957218867;
    public static int dialog_reset_subtitle = 957218868;
    public static int dialog_save = 957218869;
    public static int dialog_search = 957218870;
    public static int dialog_value = 957218871;
    public static int dialog_yes = 957218872;
    public static int download = 957218873;
    public static int download_all = 957218874;
    public static int download_completed = 957218875;
    public static int download_failed = 957218876;
    public static int download_link_copied = 957218877;
    public static int download_media = 957218878;
    public static int downloading = 957218879;
    public static int feature_change_color_title = 957218885;
    public static int feature_clean_url_title = 957218886;
    public static int feature_custom_media_download_desc = 957218887;
    public static int feature_custom_media_download_title = 957218888;
    public static int feature_disable_auto_scroll_desc = 957218889;
    public static int feature_disable_auto_scroll_title = 957218890;
    public static int feature_disable_banner_view_title = 957218891;
    public static int feature_disable_sni_title = 957218892;
    public static int feature_feature_switches_title = 957218893;
    public static int feature_force_high_quality_video_playing_title = 957218894;
    public static int feature_remove_community_to_join_title = 957218895;
    public static int feature_remove_discover_new_list_title = 957218896;
    public static int feature_remove_drawer_items_title = 957218897;
    public static int feature_remove_events_title = 957218898;
    public static int feature_remove_for_you_tab_title = 957218899;
    public static int feature_remove_google_ads_title = 957218900;
    public static int feature_remove_navbar_items_title = 957218901;
    public static int feature_remove_pinned_tweets_title = 957218902;
    public static int feature_remove_premium_upsell_prompt_title = 957218903;
    public static int feature_remove_promoted_timeline_tweet_title = 957218904;
    public static int feature_remove_promoted_trend_title = 957218905;
    public static int feature_remove_promoted_user_title = 957218906;
    public static int feature_remove_recommended_users_title = 957218907;
    public static int feature_remove_related_tweet_title = 957218908;
    public static int feature_remove_sensitive_media_warning_title = 957218909;
    public static int feature_remove_suggest_who_to_follow_title = 957218910;
    public static int feature_remove_suggest_who_to_subscribe_title = 957218911;
    public static int feature_remove_superhero_desc = 957218912;
    public static int feature_remove_superhero_title = 957218913;
    public static int feature_remove_threads_title = 957218914;
    public static int feature_remove_today_news_title = 957218915;
    public static int feature_remove_trends_title = 957218916;
    public static int feature_remove_video_carousel_title = 957218917;
    public static int feature_replace_translator_title = 957218918;
    public static int feature_show_poll_results_title = 957218919;
    public static int feature_skip_short_link_redirect_title = 957218920;
    public static int feature_unlock_local_premium_title = 957218921;
    public static int feature_unpin_ssl_title = 957218922;
    public static int loading = 957218926;
    public static int pref_change_color_title = 957219032;
    public static int pref_custom_app_icon_title = 957219033;
    public static int pref_custom_media_download_directory_title = 957219034;
    public static int pref_drawer_items_desc = 957219035;
    public static int pref_drawer_items_title = 957219036;
    public static int pref_feature_switches_title = 957219037;
    public static int pref_framework_name = 957219038;
    public static int pref_framework_privilege = 957219039;
    public static int pref_framework_version = 957219040;
    public static int pref_host_version = 957219041;
    public static int pref_module_version = 957219042;
    public static int pref_navbar_items_desc = 957219043;
    public static int pref_navbar_items_title = 957219044;
    public static int pref_reset_config_title = 957219045;
    public static int pref_reset_hook_title = 957219046;
    public static int pref_telegram_title = 957219047;
    public static int pref_translators = 957219048;
    public static int pref_undo_tweet_settings_title = 957219049;
    public static int privilege_app = 957219050;
    public static int privilege_container = 957219051;
    public static int privilege_embedded = 957219052;
    public static int privilege_root = 957219053;
    public static int privilege_unknown = 957219054;
    public static int promoted_tweet_deleted = 957219055;
    public static int section_experimental = 957219060;
    public static int section_general = 957219061;
    public static int section_misc = 957219062;
    public static int section_version = 957219063;
    public static int stub = 957219067;
    public static int translated_link = 957219068;
    public static int translators = 957219069;
    public static int version = 957219070;
    public static int version_update = 957219071;
}
