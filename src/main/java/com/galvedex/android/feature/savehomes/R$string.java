/*
 * Holds string resource IDs for saved homes, covering tags, comparison, sorting, messaging and
 * network errors, as public, non-final static ints sorted by name with rising values. Entries
 * named pref_key still hold only IDs like the rest, and each must be resolved through the
 * platform's resources before use.
 */
package com.galvedex.android.feature.savehomes;

public final class R$string {
    public static int _saved_this_home = 2132017155;
    public static int add_tags = 2132017263;
    public static int add_tags_description = 2132017264;
    /**
     * Same value as app_name in the notifications package, so both point at one resource.
     */
    public static int app_name = 2132017470;
    public static int bottom_sheet_header_icon_description = 2132018244;
    public static int close_saved_home_tags_window = 2132018464;
    public static int compare_button_text = 2132018572;
    public static int compare_instructions_sh = 2132018583;
    public static int compare_rentals_unsupported_subtitle_sh = 2132018590;
    public static int compare_rentals_unsupported_title_sh = 2132018591;
    public static int compare_saved_homes = 2132018592;
    public static int delete_favorite = 2132018837;
    public static int done = 2132018867;
    public static int edit = 2132018884;
    /**
     * Three separate resources word the saves filter differently: this one, my_saves_only and
     * show_my_saved_homes_only. Each has its own ID and changes alone.
     */
    public static int filter_my_saves_only = 2132019386;
    public static int home_saved_title_case = 2132019860;
    public static int i_like_this_home_because = 2132020243;
    public static int list = 2132020811;
    public static int map = 2132021310;
    public static int message = 2132021811;
    public static int message_icon_description_sh = 2132021816;
    public static int my_saves_only = 2132022267;
    public static int network_error_title_case = 2132022449;
    public static int no_saved_homes_yet = 2132022609;
    public static int please_check_your_internet_connection_and_try_again_later = 2132023373;
    public static int pref_key_has_shown_compare_button_tooltip_sh = 2132023575;
    public static int pref_key_sbs_hide_gleam_for_compare_saved_homes = 2132023636;
    public static int pref_key_sbs_hide_gleam_for_saved_homes = 2132023638;
    public static int pref_key_sbs_hide_whats_new_for_saved_homes = 2132023640;
    /**
     * Although its name mentions a count, this field holds a resource ID; any count would be
     * stored under the string it resolves to, not here.
     */
    public static int pref_key_tag_consecutive_popup_and_dismiss_count = 2132023656;
    public static int pref_key_tag_has_deleted = 2132023657;
    public static int save_favorite = 2132024603;
    public static int save_my_tags = 2132024610;
    public static int saved_homes = 2132024635;
    /**
     * The snackbar title and action are two adjacent resources, each resolved on its own.
     */
    public static int saved_homes_multiplayer_snackbar_action = 2132024641;
    public static int saved_homes_multiplayer_snackbar_title = 2132024642;
    public static int sbs_gleam_label = 2132024671;
    public static int search_for_homes = 2132024795;
    public static int share_your_thoughts_on_this_home = 2132024921;
    public static int show_my_saved_homes_only = 2132024930;
    public static int something_went_wrong = 2132025028;
    public static int sort_button_text = 2132025031;
    /**
     * The four tag delete warning fields, for cancel, delete, text and title, hold consecutive
     * values.
     */
    public static int tag_delete_warning_cancel = 2132025128;
    public static int tag_delete_warning_delete = 2132025129;
    public static int tag_delete_warning_text = 2132025130;
    public static int tag_delete_warning_title = 2132025131;
    /**
     * Seven tag error fields hold consecutive values, one per tag failure case, with
     * tag_error_tags_unknown last in name order.
     */
    public static int tag_error_tags_account_required = 2132025132;
    public static int tag_error_tags_duplicate_name = 2132025133;
    public static int tag_error_tags_permission_denied = 2132025134;
    public static int tag_error_tags_property_quota = 2132025135;
    public static int tag_error_tags_quota = 2132025136;
    public static int tag_error_tags_service_unavailable = 2132025137;
    public static int tag_error_tags_unknown = 2132025138;
    public static int to_see_saved_homes_pleas_register_or_sign_in = 2132025217;
    public static int top_menu_contacted_rentals_button_text_sh = 2132025244;
    public static int why_i_like_this_home_tags = 2132025557;
    public static int you = 2132025605;
    public static int your_shopping_partner = 2132025631;
}
