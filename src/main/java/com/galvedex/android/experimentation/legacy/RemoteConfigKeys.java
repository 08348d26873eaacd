/*
 * Lists every remote config key the app can read, and each constant bundles three things: the key
 * name looked up in remote config, a default value whose boxed type follows its literal, and a
 * lock-on-first-read flag. The two-argument constructor passes false for the flag. Only
 * ANDROID_DARK_MODE_ENABLED and MULTIFAMILY_FILTER_ENABLED use the three-argument form with true,
 * and each logs a warning when the enum class initializes. Callers such as FeatureUtil hand a
 * constant to the remote config manager, and its three getters expose the stored values.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.util.ZLog;

/**
 * Each constant pairs the key name looked up in remote config with its default value and a
 * lock-on-first-read flag. The default keeps the type of its literal: false gives a Boolean, "..."
 * a String, 24L a Long.
 */
public enum RemoteConfigKeys {
    // add your keys here. follow the pattern.
    COSHOPPING_ENABLED("android_coshopping_enabled", false),
    /**
     * FeatureUtil.isZGAnalyticsEnabled reads this key only when initialize() set the rentals flag,
     * so its default matters only in that app.
     */
    ZGANALYTICS_RENTALS_ENABLED("android_zg_analytics_rentals_enabled", true),
    HOME_TRACKER_NEW_SAVE_HOME_ENDPOINT_ENABLED("android_home_tracker_new_save_home_endpoint_enabled", false),
    /**
     * Read by FeatureUtil.isZGAnalyticsEnabled when the real estate flag is set and the rentals
     * flag is not, since the rentals branch is tested first.
     */
    ZGANALYTICS_REAL_ESTATE_ENABLED("android_zg_analytics_real_estate_enabled", true),
    ANDROID_NAME_PERSONALIZATION_ONBOARDING_ENABLED("android_name_personalization_onboarding_enabled", true),
    ANDROID_3D_HOMES_TAG_ON_MAP("android_3d_homes_tag_on_map", true),
    ANDROID_RENTAL_AMENITIES_ONBOARDING("android_rental_amenities_onboarding", true),
    ANDROID_ZMA_NEW_LEGAL_TERMS("android_zma_new_legal_terms", true),
    /**
     * The L suffix makes the default a Long. Without it the literal would box to an Integer, and a
     * caller casting getDefaultValue() to Long would throw ClassCastException.
     */
    ANDROID_REGION_CACHE_EXPIRATION_HOURS("android_region_cache_expiration_hours", 24L),
    AC_FILTER_ENABLED("android_ac_filter_enabled", true),
    AGENT_CSAT_SURVEY_ENABLED("android_agent_csat_survey_enabled", false),
    ANDROID_3D_HOMES_TAG_ON_SAVED_LIST("android_3d_homes_tag_on_saved_list",true),
    ANDROID_ACCOUNT_SETTINGS("android_account_settings",true),
    ANDROID_ALLOW_NATIVE_OWNER_VIEW("android_allow_native_owner_view", true),
    ANDROID_AMENITIES_OPTIONS_MENU_ENABLED("android_amenities_options_menu_enabled", false),
    ANDROID_AUTOCOMPLETE_V3_ENABLED("android_autocomplete_v3_enabled", true),
    ANDROID_BDP_3D_TOUR_ENABLED("android_bdp_3d_tour_enabled",false),
    ANDROID_BEDROOM_FILTER_CHANGE("android_bedroom_filter_change",true),
    /**
     * The key name need not match the constant's name; here the key carries an extra "_enabled"
     * suffix. The lookup uses only the string.
     */
    ANDROID_CLICKSTREAM("android_clickstream_enabled",true),
    /**
     * Passing true for the third argument sets the lock flag and makes the constructor log its
     * warning once, when this enum is first loaded.
     */
    ANDROID_DARK_MODE_ENABLED("android_dark_mode_enabled", true, true),
    /**
     * A Long default, like the other numeric entries; keep the L suffix on new numeric keys.
     */
    ANDROID_DATADOG_RUM_SESSION_RATE("android_datadog_rum_session_rate",0L),
    ANDROID_ECONSENT_ENABLED("android_econsent_enabled", false),
    ANDROID_ENCODED_SAVED_SEARCH_API("android_encoded_saved_search_api",true),
    ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE("android_filter_foreclosure_preforeclosure", false),
    ANDROID_FLASH_MOB_HOME_LOOKUP_ENABLED("android_flash_mob_home_lookup_enabled", true),
    ANDROID_FLOORPLANS_ENABLED("android_floorplans_enabled", true),
    ANDROID_GEOFENCING_ENABLED("android_geofencing_enabled", true),
    ANDROID_HARRIET_ONBOARDING("android_harriet_onboarding", true),
    ANDROID_HIDE_MMM_FILTER_ENABLED("android_hide_mmm_filter_enabled", false),
    ANDROID_HOMELOOKUP_API_V3("android_homelookup_api_v3", false),
    ANDROID_HOME_REC_CARD_SHOW_ATTRIBUTION("android_home_rec_card_show_attribution", false),
    ANDROID_IMX_VIEWER_ENABLED("android_imx_viewer_enabled", true),
    ANDROID_MAP_REFACTORING_ENABLED("android_map_refactoring_enabled", true),
    ANDROID_MAS_API_V2_ENABLED("android_mas_api_v2_enabled", true),
    ANDROID_MDS("android_mds", true),
    ANDROID_MORE_MENU_SELLER_IMPROVEMENTS("android_more_menu_seller_improvements_enabled", false),
    ANDROID_MORTGAGE_API("android_mortgage_api", false),
    ANDROID_MULTIREGION_SEARCH("android_multiregion_search", false),
    ANDROID_NEARBY_OPEN_HOUSES_MAP_ENABLED("android_nearby_open_houses_map_enabled", true),
    ANDROID_NEW_HOME_RECOMMENDATIONS_API("android_new_home_recommendations_api",true),
    ANDROID_NEW_LOCATION_LOOKUP_API_ENABLED("android_new_location_lookup_api_enabled", true),
    ANDROID_NEW_REGION_AUTO_COMPLETE_API_ENABLED("android_new_region_auto_complete_api_enabled", false),
    ANDROID_NEW_MAP_ACTIONS("android_new_map_actions",true),
    ANDROID_NEW_MAP_RENDERER("android_new_map_renderer", false),
    ANDROID_NEW_SEARCH_LIST_ENABLED("android_new_search_list_enabled", false),
    ANDROID_NYDOS("android_nydos_enabled",true),
    ANDROID_OFFERS_MORE_MENU_DASHBOARD_ENABLED("android_more_offer_dashboard_enabled", false),
    ANDROID_PROFILE_V0("android_profile_v0_enabled", true),
    ANDROID_REMOVE_LOW_DATA_FILTERS("android_remove_low_data_filters",true),
    ANDROID_RENTAL_IN_APP_UPDATE("android_rental_in_app_update",false),
    /**
     * The quoted literal gives a String default, so this key is read as text rather than as a
     * flag.
     */
    ANDROID_RENTAL_IN_APP_UPDATE_INFO("android_rental_in_app_update_info",""),
    ANDROID_RE_IN_APP_UPDATE("android_re_in_app_update",false),
    ANDROID_RE_IN_APP_UPDATE_INFO("android_re_in_app_update_info",""),
    ANDROID_RTBP_FSHDP_ENABLED("android_rtbp_fshdp_enabled", true),
    ANDROID_SAVED_HOMES_PUSH_UPSELL("android_saved_homes_push_upsell", true),
    ANDROID_SAVED_HOMES_UPDATE_2021_ENABLED("android_saved_homes_update_2021_enabled", false),
    ANDROID_SAVED_SEARCH_AUTOCOMPLETE("android_saved_search_autocomplete", false),
    ANDROID_SEARCH_BOX_CLEARING("android_search_box_clearing", false),
    ANDROID_SEARCH_RESULT_ZPIDS("android_search_result_zpids",true),
    ANDROID_SHOW_SEARCH_FILTERS("android_show_search_filters", false),
    ANDROID_SHOW_SMART_TOGGLE_ENABLED("android_show_smart_toggle_enabled", true),
    ANDROID_SRP_TEST("android_srp_test", true),
    ANDROID_STRONGER_PASSWORD("android_stronger_password", true),
    ANDROID_TIN_ABAD_ENABLED("android_tin_abad_enabled",false),
    ANDROID_UPDATE_TAB_COLLECTIONS("android_update_tab_collections", false),
    ANDROID_UPDATE_TAB_HORIZONTAL_SS("android_update_tab_horizontal_ss", true),
    ANDROID_UPDATE_TAB_PERSONALIZATION("android_update_tab_pers", false),
    ANDROID_UPDATE_TAB_PERSONALIZED_INSIGHTS("android_update_tab_personalized_insights", false),
    ANDROID_UPLOAD_PHOTO_ENABLED("android_upload_photo_enabled", false),
    ANDROID_VERMONT_MESSAGING_COVID_ENABLED("android_vermont_messaging_covid_enabled", true),
    ANDROID_WHATS_NEW_3D_HOMES("android_whats_new_3d_homes",true),
    ANDROID_ZEST_OFFERS_UPSELL_ENABLED("android_zest_offers_upsell_enabled", false),
    ANDROID_ZO_ACTIVE_TOUR("android_zo_active_tour", true),
    ANDROID_ZO_DATADOG_LOGGING("android_zo_datadog_logging", true),
    ANDROID_ZO_HDP_BRAND_BOOST("android_zo_hdp_brand_boost", true),
    ANDROID_ZO_HOME_ACCESS_IDENTITY_VERIFICATION("android_zo_home_access_identity_verification", false),
    ANDROID_ZO_HOME_ACCESS_SAFE_MODE("android_zo_home_access_safe_mode", false),
    ANDROID_ZO_HOME_ACCESS_V2("android_zo_home_access_v2", true),
    ANDROID_ZO_MAP_DOTS("android_zo_map_dots", false),
    ANDROID_ZO_MAP_DOTS_ZILLOW_LOGO("android_zo_map_dots_zillow_logo", true),
    ANDROID_ZO_MORE_MENU_OFFERS_AND_CLOSINGS_DISABLED("android_zo_offers_and_closings_disabled", false),
    ANDROID_ZO_SELF_TOUR_DISABLED_FEATURE("android_zo_self_tour_disabled_feature", true),
    ANDROID_ZO_START_AN_OFFER("android_zo_start_an_offer", true),
    ANDROID_ZO_ZILLOW_OWNED_FILTER("android_zo_zillow_owned_filter", false),
    CANADAV0_ENABLED("android_canadav0_enabled", true),
    CONTINGENT_V2_ENABLED("android_contingent_v2_enabled", true),
    COOKIE_CHANGE_ENABLED("android_cookie_change_enabled", true),
    /**
     * The constant's spelling differs from its key string. Renaming either one changes a different
     * thing: the Java reference or the remote lookup.
     */
    ENABLE_WEAR_LOACTION_UPDATES("android_enable_wear_location_updates", true),
    FIREBASE_PERF_MONITORING_ENABLED("android_firebase_perf_monitoring_enabled", false),
    HOME_RECS_MAP_ENABLED("android_home_recs_map_enabled", true),
    HOME_TRACKER_SAVED_HOME_LIST_ENABLED("android_home_tracker_saved_home_list_enabled", true),
    HRS_NETWORK_CALL_ENABLED("android_hrs_network_call_enabled", true),
    MORE_MENU_ZILLOW_OFFERS_LANDING_PAGE_ENABLED("android_more_menu_zillow_offers_landing_page_enabled", false),
    /**
     * The second of the two entries that lock on first read, so it also logs the warning at class
     * load.
     */
    MULTIFAMILY_FILTER_ENABLED("android_multifamily_filter_enabled", true, true),
    NEW_CONSTRUCTION_MODAL_BAL_ENABLED("android_new_construction_modal_bal_enabled", true),
    OFF_MARKET_CASH_OFFER_UPSELL_ENABLED("android_off_market_cash_offer_enabled", true),
    OFF_MARKET_PAUSED_UPSELL_ENABLED("android_off_market_paused_upsell_enabled", false),
    PROPERTY_TAGS_ENABLED("android_property_tags_enabled", true),
    REUSE_MAP_MARKERS_ENABLED("android_reuse_map_markers_enabled", false),
    /**
     * Also a Long default. Code reading it through getDefaultValue() must cast to Long, not
     * Integer.
     */
    SAVED_HOME_MAXIMUM("android_saved_home_maximum", 200L),
    SAVE_SEARCH_UPSELL_ENABLED("android_save_search_upsell_enabled", true),
    TEST_ANDROID_RENTAL_IN_APP_UPDATE_INFO("test_android_rental_in_app_update_info",""),
    TEST_ANDROID_RE_IN_APP_UPDATE_INFO("test_android_re_in_app_update_info",""),
    /**
     * A String default, so this key is not a boolean flag despite its test name.
     */
    TEST_KEY("test_key", "default_not_set"),
    UPDATES_HOME_RECS_ENABLED("android_updates_home_recs_enabled", true),
    RENTALS_APPLY_NOW_ENABLED("android_rentals_apply_now_enabled", true),
    /**
     * New keys go before this semicolon. Nothing checks that key strings are unique, so two
     * constants could share one remote key.
     */
    RENTALS_UPGRADED_NOTIFICATIONS_API_ENABLED("android_rentals_upgraded_notifications_api_enabled", true);

    /**
     * The remote config key name; it is set once per constant and never changes.
     */
    private final String mKeyName;
    /**
     * Typed as Object so one enum can hold Boolean, String and Long defaults, at the cost of no
     * compile-time check that a key is read with the matching type.
     */
    private final Object mDefaultValue;
    /**
     * True only for the constants that pass it explicitly; every two-argument entry leaves it
     * false.
     */
    private final boolean mLockOnFirstRead;

    /**
     * Delegates so that the plain key list stays short and the flag defaults to false.
     */
    RemoteConfigKeys(String keyName, Object defaultValue) {
        this(keyName, defaultValue, false);
    }

    /**
     * Runs once per constant during enum class initialization, so any logging here happens at
     * first use of the enum, not at each read.
     */
    RemoteConfigKeys(String keyName, Object defaultValue, boolean lockOnFirstRead) {
        mKeyName = keyName;
        mDefaultValue = defaultValue;
        mLockOnFirstRead = lockOnFirstRead;

        // The warning is the constructor's only side effect; the value is stored either way.
        if (lockOnFirstRead) {
            ZLog.warn("LockOnFirstRead is set to true for " + keyName + ". Please use LockOnFirstRead of AB test if possible");
        }
    }

    /**
     * Returns the exact string to look up, which FeatureUtil passes indirectly through
     * getConfigBoolean.
     */
    public String getKeyName() {
        return mKeyName;
    }

    /**
     * The runtime type follows the literal: for example Boolean for COSHOPPING_ENABLED, Long for
     * SAVED_HOME_MAXIMUM, String for TEST_KEY.
     */
    public Object getDefaultValue() {
        return mDefaultValue;
    }

    /**
     * Exposes the flag set in the constructor; this enum does nothing else with it.
     */
    public boolean shouldLockOnFirstRead() {
        return mLockOnFirstRead;
    }
}
