/*
 * Holds int identifiers of string resources for the home search filter screens. These cover
 * section labels, commute and basement choices, view types, checkbox states, show more and show
 * less, and input-field accessibility text. Every field is a static, non-final int that other code
 * reads at use time.
 */
package com.galvedex.android.home.search.filter.common;

public final class R$string {
    /**
     * The icon description comes as a plain and a formatted entry, so each wording has its own
     * identifier.
     */
    public static int accessible_moreinfo_icon = 2132017201;
    public static int accessible_moreinfo_icon_formatted = 2132017202;
    public static int calculate_your_buyability = 2132018317;
    public static int filter_reset_button = 2132019389;
    public static int home_filter_basement_text = 2132019771;
    public static int home_filter_basement_types_text = 2132019772;
    public static int home_filter_baths_text = 2132019773;
    public static int home_filter_bedrooms_text = 2132019774;
    public static int home_filter_commute_destination_label = 2132019775;
    public static int home_filter_commute_destination_placeholder = 2132019776;
    public static int home_filter_commute_text = 2132019777;
    public static int home_filter_commute_time = 2132019778;
    public static int home_filter_commute_time_of_day_label = 2132019779;
    public static int home_filter_commute_travel_mode_label = 2132019780;
    public static int home_filter_commute_travel_time_label = 2132019781;
    public static int home_filter_finished_basement = 2132019786;
    public static int home_filter_inrix_logo = 2132019791;
    public static int home_filter_minimum_hint_text = 2132019792;
    public static int home_filter_schools_label = 2132019820;
    public static int home_filter_schools_show_schools_on_map_title_case_constellation = 2132019822;
    public static int home_filter_time_on_zillow_constellation_label = 2132019837;
    public static int home_filter_time_on_zillow_text = 2132019838;
    public static int home_filter_unfinished_basement = 2132019840;
    public static int home_filter_view_type_city = 2132019841;
    public static int home_filter_view_type_mountain = 2132019842;
    public static int home_filter_view_type_park = 2132019843;
    public static int home_filter_view_type_water = 2132019844;
    public static int home_filter_views = 2132019845;
    public static int homes_filter_55_plus_communities = 2132019965;
    public static int homes_filter_55_plus_communities_text = 2132019966;
    public static int homes_filter_amenities_text = 2132019970;
    public static int homes_filter_apply_count_none = 2132019972;
    public static int homes_filter_checkbox_checked_content_description = 2132019974;
    public static int homes_filter_checkbox_not_checked_content_description = 2132019975;
    public static int homes_filter_checkbox_state_checked = 2132019976;
    public static int homes_filter_checkbox_state_not_checked = 2132019977;
    public static int homes_filter_home_size_text = 2132019996;
    public static int homes_filter_home_type_text = 2132019997;
    public static int homes_filter_keywords_content_description = 2132020004;
    public static int homes_filter_keywords_empty_content_description = 2132020005;
    public static int homes_filter_lot_size_text = 2132020014;
    public static int homes_filter_parking_spots_text = 2132020026;
    public static int homes_filter_price_range_text = 2132020032;
    /**
     * Show less and show more are separate strings, so each state of the expand toggle has its own
     * identifier.
     */
    public static int homes_filter_show_less = 2132020038;
    public static int homes_filter_show_more = 2132020039;
    public static int homes_filter_sold_in_last = 2132020042;
    public static int homes_filter_year_built_text = 2132020113;
    /**
     * These three entries describe an input field's edit states, with the double-tap prompt given
     * both as a plain and a text variant.
     */
    public static int input_field_accessibility_double_tap_to_edit = 2132020617;
    public static int input_field_accessibility_double_tap_to_edit_text = 2132020618;
    public static int input_field_accessibility_editing = 2132020619;
    public static int more_info_dialog_url_annotation = 2132022113;
}
