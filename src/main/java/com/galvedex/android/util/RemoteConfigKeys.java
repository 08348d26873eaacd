/*
 * Defines the remote config keys as enum constants, each pairing a key name string with a default
 * value and a lock-on-first-read flag. The type of each default depends on its literal: boolean
 * literals box to Boolean, quoted text to String, and values like 200L to Long, so readers of
 * getDefaultValue must cast to match. Constants built with two arguments get the flag false; those
 * built with three pass it explicitly, and a true flag logs a warning while the enum class
 * initializes. getKeyFromName maps a key name string back to its constant by scanning every value.
 */
package com.galvedex.android.util;

/**
 * Key names are matched exactly by getKeyFromName, so each string here must be unique and spelled
 * the same as on the remote side; the constant name and the key name need not match.
 */
public enum RemoteConfigKeys {
    // add your keys here. follow the pattern.
    COSHOPPING_ENABLED("android_coshopping_enabled", false),
    /**
     * Two-argument form: the lock flag defaults to false, so no warning is logged for these
     * constants.
     */
    AGENT_CSAT_SURVEY_ENABLED("android_agent_csat_survey_enabled", false),
    HDP_PRICE_AREA_LINKS_ENABLED("android_hdp_price_area_links_enabled", false),

    UPDATES_HOME_RECS_ENABLED("android_updates_home_recs_enabled", true),
    HOME_RECS_MAP_ENABLED("android_home_recs_map_enabled", true),

    /**
     * String defaults like this one are stored as String objects, so callers reading this key must
     * cast the default to String rather than Boolean.
     */
    TEST_KEY("test_key", "default_not_set"),
    TEST_FORM_FACTOR("test_form_factor", "unknown"),
    /**
     * Three-argument form with true: the constructor logs a warning for this key when the enum is
     * first loaded.
     */
    TEST_LOCKED_KEY("locked_test_key", "i_am_locked", true),

    ONBOARDING_ENABLED("android_onboarding_enabled", false),
    CANADAV0_ENABLED("android_canadav0_enabled", true),
    REMOVE_CARDVIEW_HIDDEN_HOME_BUTTON("android_remove_cardview_hidden_home_button", false),

    RENTALS_UPGRADED_NOTIFICATIONS_API_ENABLED("android_rentals_upgraded_notifications_api_enabled", true),

    NETWORK_MONITORING_ENABLED("android_network_monitoring_enabled", false),
    HRS_NETWORK_CALL_ENABLED("android_hrs_network_call_enabled", true),
    REUSE_MAP_MARKERS_ENABLED("android_reuse_map_markers_enabled", false),
    RENTALS_APPLY_NOW_ENABLED("android_rentals_apply_now_enabled", true),
    RENTER_PROFILE_V2("android_renter_profile_v2_enabled", true),
    ANDROID_PROFILE_V0("android_profile_v0_enabled", true),
    HDP_CALL_BUTTON_ENABLED("android_hdp_call_button_enabled", false),
    PROPERTY_TAGS_ENABLED("android_property_tags_enabled", true),
    ENABLE_WEAR_LOACTION_UPDATES("android_enable_wear_location_updates", true),
    OFF_MARKET_CASH_OFFER_UPSELL_ENABLED("android_off_market_cash_offer_enabled", true),
    OFF_MARKET_PAUSED_UPSELL_ENABLED("android_off_market_paused_upsell_enabled", false),
    
    CONTINGENT_LISTINGS_ENABLED("android_contingent_listings_enabled", true),
 
    ZGANALYTICS_RENTALS_ENABLED("android_zg_analytics_rentals_enabled", true),
    HOME_TRACKER_SAVED_HOME_LIST_ENABLED("android_home_tracker_saved_home_list_enabled", true),
    HOME_TRACKER_NEW_SAVE_HOME_ENDPOINT_ENABLED("android_home_tracker_new_save_home_endpoint_enabled", false),
    ZGANALYTICS_REAL_ESTATE_ENABLED("android_zg_analytics_real_estate_enabled", true),
    ZO_HOME_ACCESS("android_zo_home_access", true),

    MODAL_BAL_ENABLED("android_modal_bal_enabled", true),

    FIREBASE_PERF_MONITORING_ENABLED("android_firebase_perf_monitoring_enabled", false),

    // Max number of saved homes allowed
    SAVED_HOME_MAXIMUM("android_saved_home_maximum", 200L),

    /**
     * Boolean literals here box to Boolean, which is the type getDefaultValue returns for this
     * constant.
     */
    COOKIE_CHANGE_ENABLED("android_cookie_change_enabled", true),

    GOOGLE_ID_TOKEN_SIGNIN("android_google_id_token_signin", false),

    MEDIA_STREAM_FSBA_DESCRIPTION_ENABLED("android_media_stream_fsba_description_enabled", true),

    /**
     * One of the constants that passes true for lockOnFirstRead, so its key name appears in a
     * warning at class initialization.
     */
    MULTIFAMILY_FILTER_ENABLED("android_multifamily_filter_enabled", true, true),
    MORE_MENU_ZILLOW_OFFERS_LANDING_PAGE_ENABLED("android_more_menu_zillow_offers_landing_page_enabled", false),
    ANDROID_MDS("android_mds", true),
    CONTINGENT_V2_ENABLED("android_contingent_v2_enabled", true),
    MEDIA_STREAM_RENTAL_DESCRIPTION_ENABLED("android_media_stream_rental_description_enabled", true),
    NEW_CONSTRUCTION_MODAL_BAL_ENABLED("android_new_construction_modal_bal_enabled", true),
    AC_FILTER_ENABLED("android_ac_filter_enabled", true),
    ANDROID_CCPA_ENABLED("android_ccpa_enabled", true),
    ANDROID_NEARBY_OPEN_HOUSES_MAP_ENABLED("android_nearby_open_houses_map_enabled", true),
    ANDROID_ZO_HOME_ACCESS_V2("android_zo_home_access_v2", true),
    ANDROID_ZO_HOME_ACCESS_IDENTITY_VERIFICATION("android_zo_home_access_identity_verification", false),

    ANDROID_RTBP_FSHDP_ENABLED("android_rtbp_fshdp_enabled", true),
    ANDROID_MORE_MENU_SELLER_IMPROVEMENTS("android_more_menu_seller_improvements_enabled", false),
    ANDROID_NAME_PERSONALIZATION_ONBOARDING_ENABLED("android_name_personalization_onboarding_enabled", true),
    MEDIA_STREAM_FS_POTENTIAL_DESCRIPTION("android_media_stream_fs_potential_description_enabled", true),
    /**
     * Also locked on first read; together with TEST_LOCKED_KEY and MULTIFAMILY_FILTER_ENABLED this
     * makes three constants that trigger the constructor's warning.
     */
    ANDROID_DARK_MODE_ENABLED("android_dark_mode_enabled", true, true),
    SAVE_SEARCH_UPSELL_ENABLED("android_save_search_upsell_enabled", true),
    ANDROID_SAVED_HOMES_PUSH_UPSELL("android_saved_homes_push_upsell", true),
    ANDROID_SRP_TEST("android_srp_test", true),
    ANDROID_HIDE_MMM_FILTER_ENABLED("android_hide_mmm_filter_enabled", false),
    ANDROID_HANDLE_UNAUTHORIZED_USER("android_handle_unauthorized_user", true),
    ANDROID_FLOORPLANS_ENABLED("android_floorplans_enabled", true),
    ANDROID_ZO_MAP_DOTS("android_zo_map_dots", false),
    ANDROID_ZO_MAP_DOTS_ZILLOW_LOGO("android_zo_map_dots_zillow_logo", true),
    ANDROID_FLASH_MOB_HOME_LOOKUP_ENABLED("android_flash_mob_home_lookup_enabled", true),
    ANDROID_HOME_TRACKER_V2_API("android_home_tracker_v2_api", true),
    ANDROID_THREE_CONTACT_BUTTONS("android_three_contact_buttons", true),
    ANDROID_OFFERS_MORE_MENU_DASHBOARD_ENABLED("android_more_offer_dashboard_enabled", false),
    ANDROID_NEW_SEARCH_LIST_ENABLED("android_new_search_list_enabled", false),
    ANDROID_ZO_ZILLOW_OWNED_FILTER("android_zo_zillow_owned_filter", false),
    ANDROID_AMENITIES_OPTIONS_MENU_ENABLED("android_amenities_options_menu_enabled", false),
    ANDROID_ZO_HOME_ACCESS_SAFE_MODE("android_zo_home_access_safe_mode", false),
    ANDROID_GEOFENCING_ENABLED("android_geofencing_enabled", true),
    ANDROID_ZO_HOME_ACCESS_POST_TOUR("android_zo_home_access_post_tour", false),
    ANDROID_NEW_REGION_AUTO_COMPLETE_API_ENABLED("android_new_region_auto_complete_api_enabled", false),
    ANDROID_ECONSENT_ENABLED("android_econsent_enabled", false),
    ANDROID_MAS_API_V2_ENABLED("android_mas_api_v2_enabled", true),
    ANDROID_FORGOT_PASSWORD_API_V2_ENABLED("android_forgot_password_api_v2_enabled", true),
    ANDROID_UPLOAD_PHOTO_ENABLED("android_upload_photo_enabled", false),
    ANDROID_SHOW_SMART_TOGGLE_ENABLED("android_show_smart_toggle_enabled", true),
    ANDROID_WHATS_NEW_3D_HOMES("android_whats_new_3d_homes",true),
    ANDROID_3D_HOMES_TAG_ON_MAP("android_3d_homes_tag_on_map",true),
    ANDROID_3D_HOMES_TAG_ON_SAVED_LIST("android_3d_homes_tag_on_saved_list",true),
    ANDROID_RE_IN_APP_UPDATE("android_re_in_app_update",false),
    ANDROID_RENTAL_IN_APP_UPDATE("android_rental_in_app_update",false),
    /**
     * The default here is a String, so this key is read as text rather than as a Boolean flag like
     * its sibling ANDROID_RE_IN_APP_UPDATE.
     */
    ANDROID_RE_IN_APP_UPDATE_INFO("android_re_in_app_update_info",""),
    ANDROID_RENTAL_IN_APP_UPDATE_INFO("android_rental_in_app_update_info",""),
    TEST_ANDROID_RE_IN_APP_UPDATE_INFO("test_android_re_in_app_update_info",""),
    TEST_ANDROID_RENTAL_IN_APP_UPDATE_INFO("test_android_rental_in_app_update_info",""),
    ANDROID_VERMONT_MESSAGING_COVID_ENABLED("android_vermont_messaging_covid_enabled", true),
    ANDROID_ZEST_OFFERS_UPSELL_ENABLED("android_zest_offers_upsell_enabled", false),
    ANDROID_ZO_START_AN_OFFER("android_zo_start_an_offer", true),
    ANDROID_MAP_REFACTORING_ENABLED("android_map_refactoring_enabled", true),
    ANDROID_ALLOW_NATIVE_OWNER_VIEW("android_allow_native_owner_view", true),
    ANDROID_RENTAL_AMENITIES_ONBOARDING("android_rental_amenities_onboarding", true),
    ANDROID_ZO_ACTIVE_TOUR("android_zo_active_tour", true),
    ANDROID_STRONGER_PASSWORD("android_stronger_password", true),
    ANDROID_HARRIET_ONBOARDING("android_harriet_onboarding", true),
    ANDROID_NYDOS("android_nydos_enabled",true),
    ANDROID_SEARCH_RESULT_ZPIDS("android_search_result_zpids",true),
    ANDROID_CLICKSTREAM("android_clickstream_enabled",true),
    ANDROID_NEW_HOME_RECOMMENDATIONS_API("android_new_home_recommendations_api",true),
    ANDROID_UPDATE_TAB_HORIZONTAL_SS("android_update_tab_horizontal_ss", true),
    ANDROID_UPDATE_TAB_COLLECTIONS("android_update_tab_collections", false),
    ANDROID_UPDATE_TAB_PERSONALIZATION("android_update_tab_pers", false),
    ANDROID_UPDATE_TAB_PERSONALIZED_INSIGHTS("android_update_tab_personalized_insights", false),
    ANDROID_UPDATES_TAB_AGENT_COSHOPPING("android_updates_tab_agent_coshopping", false),
    ANDROID_HOME_REC_CARD_SHOW_ATTRIBUTION("android_home_rec_card_show_attribution", false),
    ANDROID_NEW_MAP_ACTIONS("android_new_map_actions",true),
    ANDROID_BEDROOM_FILTER_CHANGE("android_bedroom_filter_change",true),
    ANDROID_REMOVE_LOW_DATA_FILTERS("android_remove_low_data_filters",true),
    ANDROID_MORTGAGE_API("android_mortgage_api", false),
    ANDROID_ACCOUNT_MANAGER_ENABLED("android_account_manager_enabled", false),
    ANDROID_ZO_HDP_BRAND_BOOST("android_zo_hdp_brand_boost", true),
    ANDROID_ZO_DATADOG_LOGGING("android_zo_datadog_logging", true),
    ANDROID_ZO_SELF_TOUR_DISABLED_FEATURE("android_zo_self_tour_disabled_feature", true),
    ANDROID_IMX_VIEWER_ENABLED("android_imx_viewer_enabled", true),
    ANDROID_AUTOCOMPLETE_V3_ENABLED("android_autocomplete_v3_enabled", true),
    ANDROID_NEW_LOCATION_LOOKUP_API_ENABLED("android_new_location_lookup_api_enabled", true),
    ANDROID_NATIVE_BDP_VIEW_ENABLED("android_native_bdp_view_enabled",false),
    ANDROID_BDP_3D_TOUR_ENABLED("android_bdp_3d_tour_enabled",false),
    ANDROID_ENCODED_SAVED_SEARCH_API("android_encoded_saved_search_api",true),
    ANDROID_ZMA_NEW_LEGAL_TERMS("android_zma_new_legal_terms",true),
    ANDROID_TIN_ABAD_ENABLED("android_tin_abad_enabled",false),
    /**
     * The L suffix makes the default box to Long; a plain 0 would box to Integer and break any
     * caller that casts the default to Long.
     */
    ANDROID_DATADOG_RUM_SESSION_RATE("android_datadog_rum_session_rate",0L),
    ANDROID_ACCOUNT_SETTINGS("android_account_settings",true),
    ANDROID_SAVED_HOMES_UPDATE_2021_ENABLED("android_saved_homes_update_2021_enabled", false),
    ANDROID_SHOW_SEARCH_FILTERS("android_show_search_filters", false),
    ANDROID_ZO_MORE_MENU_OFFERS_AND_CLOSINGS_DISABLED("android_zo_offers_and_closings_disabled", false),
    ANDROID_MULTIREGION_SEARCH("android_multiregion_search", false),
    ANDROID_NEW_MAP_RENDERER("android_new_map_renderer", false),
    ANDROID_SAVED_SEARCH_AUTOCOMPLETE("android_saved_search_autocomplete", false),
    ANDROID_FILTER_55("android_filter_55", false),
    ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE("android_filter_foreclosure_preforeclosure", false),
    ANDROID_SEARCH_BOX_CLEARING("android_search_box_clearing", false),
    /**
     * The last constant is followed by the semicolon on its own line, so a new key added here
     * needs a comma after this entry.
     */
    ANDROID_HOMELOOKUP_API_V3("android_homelookup_api_v3", false)
    ;

    /**
     * Set only in the constructor and returned by getKeyName; getKeyFromName compares against this
     * value.
     */
    private String mKeyName;
    /**
     * Holds the boxed default whose runtime type (Boolean, String or Long) comes from the literal
     * passed to the constructor.
     */
    private Object mDefaultValue;
    /**
     * False unless the three-argument constructor receives true; exposed through
     * shouldLockOnFirstRead.
     */
    private boolean mLockOnFirstRead;

    /**
     * Delegates with lockOnFirstRead false, so constants built this way never reach the warning
     * branch.
     */
    RemoteConfigKeys(String keyName, Object defaultValue) {
        this(keyName, defaultValue, false);
    }

    RemoteConfigKeys(String keyName, Object defaultValue, boolean lockOnFirstRead) {
        mKeyName = keyName;
        mDefaultValue = defaultValue;
        mLockOnFirstRead = lockOnFirstRead;

        // Runs once per constant during enum class initialization, so the warning appears when
        // RemoteConfigKeys is first used, not when the key is read.
        if (lockOnFirstRead) {
            ZLog.warn("LockOnFirstRead is set to true for " + keyName + ". Please use LockOnFirstRead of AB test if possible");
        }
    }

    public String getKeyName() {
        return mKeyName;
    }

    /**
     * Returns Object; for example SAVED_HOME_MAXIMUM yields a Long of 200 and TEST_KEY a String,
     * so the cast must match the literal in the constant's declaration.
     */
    public Object getDefaultValue() {
        return mDefaultValue;
    }

    public boolean shouldLockOnFirstRead() {
        return mLockOnFirstRead;
    }

    /**
     * Linear search: values() returns a fresh array of all constants on each call, and each key
     * name is compared in declaration order. Matching is exact and case-sensitive, so a name in a
     * different case finds no constant. If two constants shared a name, the one declared first
     * would be returned.
     */
    public static RemoteConfigKeys getKeyFromName(String name) {
        for (RemoteConfigKeys key : RemoteConfigKeys.values()) {
            // Calls equals on the stored name, so a null argument is handled: equals(null) is
            // false for every key and the loop falls through to the null return.
            if (key.getKeyName().equals(name)) {
                return key;
            }
        }
        // Reached when no key name matches, including a null argument; callers must check for null
        // before using the result.
        return null;
    }
}
