package com.galvedex.android.debug;

public final class R {
  public static final class string {
    public static int abtest_checked = 2132017190;

    public static int abtest_locked = 2132017191;

    public static int abtest_marked_for_deprecation = 2132017192;

    public static int abtest_not_found = 2132017193;

    public static int abtest_override_string = 2132017194;

    public static int abtest_save_string = 2132017195;

    public static int abtest_search_hint = 2132017196;

    public static int debug_preference_contact_push_message = 2132018787;

    public static int debug_preference_contact_push_title = 2132018788;

    public static int debug_preference_launch_webview_cancel_button = 2132018789;

    public static int debug_preference_launch_webview_hint_text = 2132018790;

    public static int debug_preference_launch_webview_launch_button = 2132018791;

    public static int debug_preference_launch_webview_title = 2132018792;

    public static int debug_preferences_close_label = 2132018793;

    public static int debug_preferences_email_label = 2132018794;

    public static int debugserverpreference_abadhost_label = 2132018795;

    public static int debugserverpreference_activity_label = 2132018796;

    public static int debugserverpreference_environment_label = 2132018797;

    public static int debugserverpreference_mortgateapi_label = 2132018798;

    public static int debugserverpreference_oauthhost_label = 2132018799;

    public static int debugserverpreference_secureapihost_label = 2132018800;

    public static int debugserverpreference_securewebhost_label = 2132018801;

    public static int debugserverpreference_zggraphhost_label = 2132018802;

    public static int default_analytics_dialog_popup = 2132018803;

    public static int default_debugging = 2132018804;

    public static int default_enable_ads = 2132018805;

    public static int default_enable_apptentive = 2132018806;

    public static int default_enable_strict_mode = 2132018807;

    public static int default_first_applied_filter = 2132018809;

    public static int default_first_favorite_home = 2132018810;

    public static int default_first_favorite_home_nearby = 2132018811;

    public static int default_first_interactive_map_run = 2132018812;

    public static int default_first_run = 2132018813;

    public static int default_first_saved_filter = 2132018814;

    public static int default_force_ads_always_on = 2132018815;

    public static int default_force_places_api_usage_limit_exceeded = 2132018816;

    public static int default_has_seen_searchbar_onboarding_nls = 2132018818;

    public static int default_has_seen_searchbar_onboarding_school_search = 2132018819;

    public static int default_mas_verbose_logging = 2132018821;

    public static int default_px_feature_flag_disabled = 2132018823;

    public static int default_restart = 2132018824;

    public static int default_secure_apihost_domain = 2132018825;

    public static int default_secure_webhost_domain = 2132018827;

    public static int default_webhost_domain = 2132018831;

    public static int default_zganalytics_dialog_popup = 2132018833;

    public static int locked_test_warning = 2132020980;

    public static int locked_test_warning_title = 2132020981;

    public static int mock_data_hide_zestimate = 2132022089;

    public static int mock_data_make_undisclosed = 2132022090;

    public static int mock_data_price_change = 2132022091;

    public static int mock_data_show_builder_name = 2132022092;

    public static int mock_data_show_custom_status_text = 2132022093;

    public static int mock_data_show_listing_agent_name = 2132022094;

    public static int mock_data_show_listing_office_name = 2132022095;

    public static int mock_data_show_mls_id = 2132022096;

    public static int mock_data_show_mls_logo = 2132022097;

    public static int mock_data_show_mls_name = 2132022098;

    public static int pref_key_clickstreamv2_view_logs = 2132023536;

    public static int pref_key_has_interacted_with_zo_banner = 2132023574;

    public static int pref_key_http_error_notifications = 2132023580;

    public static int pref_key_installed_referrer_setting = 2132023583;

    public static int pref_key_sbs_hide_gleam_for_compare_saved_homes_zettingz = 2132023637;

    public static int pref_key_sbs_hide_gleam_for_saved_homes_zettingz = 2132023639;

    public static int pref_key_sbs_hide_whats_new_for_saved_homes_zettingz = 2132023641;

    public static int remote_config_search_hint = 2132024139;

    public static int remote_config_search_instruction = 2132024140;
  }
}
