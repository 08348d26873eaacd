/*
 * Declares the string resource IDs the for-sale filter screens can look up: labels for listing
 * status, keywords, HOA fee, loan and payment inputs, buyability and preapproval controls,
 * more-info text and the agent and owner tabs. Each field is a mutable static int rather than a
 * constant, so code using it reads the value from this class at runtime.
 */
package com.galvedex.android.home.search.filter.forsale;

/**
 * Fields are listed alphabetically by name and their values increase in the same order; for
 * example, buyability_filter_click_label is the lowest here and your_buyability_more_info_title
 * the highest.
 */
public final class R$string {
    public static int buyability_filter_click_label = 2132018290;
    /**
     * These no_count labels pair with tab_by_agent and tab_by_owner_and_other further down, and
     * with the plurals of the same stem in this package's R$plurals.
     */
    public static int by_agent_no_count = 2132018315;
    public static int by_owner_no_count = 2132018316;
    public static int edit_buyability = 2132018885;
    public static int edit_buyability_content_description = 2132018886;
    public static int filter_down_payment = 2132019383;
    public static int home_filter_expandable_switch_hide_55_communities = 2132019784;
    public static int home_filter_hoa_fee_constellation_hint = 2132019789;
    public static int home_filter_include_homes_with_incomplete_data = 2132019790;
    public static int home_filter_more_info_coming_soon_text = 2132019796;
    public static int home_filter_more_info_coming_soon_url = 2132019797;
    /**
     * The home_filter_more_info_ entries give extra text for individual listing statuses,
     * alongside the homes_filter_ status labels that follow.
     */
    public static int home_filter_more_info_foreclosed = 2132019798;
    public static int home_filter_more_info_foreclosures = 2132019799;
    public static int home_filter_more_info_pending_and_under_contract = 2132019801;
    public static int home_filter_more_info_pre_foreclosure = 2132019802;
    public static int homes_filter_3d_tour_text = 2132019963;
    public static int homes_filter_3d_tour_title_case = 2132019964;
    public static int homes_filter_accepting_backup_offers = 2132019967;
    public static int homes_filter_active = 2132019968;
    public static int homes_filter_coming_soon = 2132019978;
    /**
     * Credit score, interest rate and loan term each have a label and a matching _info_dialog_text
     * entry; the interest rate also has one for its input field's trailing icon.
     */
    public static int homes_filter_credit_score = 2132019979;
    public static int homes_filter_credit_score_info_dialog_text = 2132019980;
    public static int homes_filter_interest_rate = 2132019998;
    public static int homes_filter_interest_rate_info_dialog_text = 2132019999;
    public static int homes_filter_interest_rate_input_field_trailing_icon = 2132020000;
    public static int homes_filter_keyword_search_text = 2132020002;
    public static int homes_filter_keywords_placeholder_text = 2132020006;
    public static int homes_filter_levels_single_story = 2132020007;
    public static int homes_filter_levels_text = 2132020008;
    public static int homes_filter_listing_details_text = 2132020009;
    public static int homes_filter_listing_status = 2132020010;
    public static int homes_filter_loan_term = 2132020012;
    public static int homes_filter_loan_term_info_dialog_text = 2132020013;
    /**
     * The max HOA fee has its own dialog title and text pair, separate from the constellation hint
     * above.
     */
    public static int homes_filter_max_hoa_fee_info_dialog_text = 2132020015;
    public static int homes_filter_max_hoa_fee_info_dialog_title = 2132020016;
    public static int homes_filter_more_filters_text = 2132020019;
    public static int homes_filter_more_info_3d_tour = 2132020020;
    public static int homes_filter_multi_family_text = 2132020021;
    public static int homes_filter_must_have_ac_text = 2132020022;
    public static int homes_filter_must_have_pool_text = 2132020023;
    public static int homes_filter_new_construction = 2132020024;
    public static int homes_filter_open_house_text = 2132020025;
    public static int homes_filter_pending_and_under_contract = 2132020027;
    public static int homes_filter_pre_foreclosure = 2132020030;
    public static int homes_filter_property_detail = 2132020033;
    public static int homes_filter_senior_living_text = 2132020037;
    public static int homes_filter_showcase_more_info_description = 2132020040;
    public static int homes_filter_showcase_text = 2132020041;
    public static int homes_filter_touring_text = 2132020103;
    public static int homes_filter_waterfront_text = 2132020112;
    public static int homes_filter_zillow_preview = 2132020114;
    public static int homes_filter_zillow_preview_more_info_text = 2132020115;
    public static int homes_filter_zillow_preview_more_info_title = 2132020116;
    /**
     * Entries with the master_ prefix sit in the same ID sequence as the homes_filter_ ones; the
     * prefix affects only where they sort in this list.
     */
    public static int learn_more = 2132020786;
    public static int master_agent_listed = 2132021406;
    public static int master_coming_soon = 2132021442;
    public static int master_down_payment_info = 2132021467;
    public static int master_foreclosures = 2132021492;
    public static int master_list_price = 2132021541;
    public static int master_monthly_payment = 2132021563;
    public static int master_owner_posted = 2132021608;
    public static int master_pending_and_under_contract = 2132021614;
    public static int max_buyability = 2132021748;
    public static int preapproval_content_description = 2132023499;
    /**
     * Monthly payment and price each come as a check and an uncheck click label, so the label can
     * differ with the toggle's current state.
     */
    public static int preapproval_monthly_check_click_label = 2132023516;
    public static int preapproval_monthly_uncheck_click_label = 2132023517;
    public static int preapproval_more_info_icon_content_description = 2132023518;
    public static int preapproval_price_check_click_label = 2132023519;
    public static int preapproval_price_filter_label = 2132023520;
    public static int preapproval_price_uncheck_click_label = 2132023521;
    /**
     * The tab labels themselves, as opposed to the no_count variants and the plurals content
     * descriptions.
     */
    public static int tab_by_agent = 2132025114;
    public static int tab_by_owner_and_other = 2132025115;
    /**
     * Target and max buyability share one more-info block: a title, a general description, and a
     * header plus a description for each of the two.
     */
    public static int target_buyability = 2132025143;
    public static int your_buyability = 2132025608;
    public static int your_buyability_more_info_description = 2132025609;
    public static int your_buyability_more_info_description_max_description = 2132025610;
    public static int your_buyability_more_info_description_max_header = 2132025611;
    public static int your_buyability_more_info_description_target_description = 2132025612;
    public static int your_buyability_more_info_description_target_header = 2132025613;
    public static int your_buyability_more_info_title = 2132025614;
}
