/*
 * Holds string resource IDs for the account and app settings screens as public, non-final static
 * ints. Fields are sorted by name, and their values rise in that same order down the whole list.
 * Each field only names a resource, so code must look up the text through the platform's resources
 * before showing it. Because nothing is final, a stray assignment would redirect every later read.
 */
package com.galvedex.android.feature.app.settings;

public final class R$string {
    public static int confirm_new_email = 2132018604;
    public static int deactivate_account = 2132018786;
    public static int hello_there = 2132019583;
    public static int location_permission_update_settings = 2132020959;
    public static int login_dialog_generic_description = 2132020993;
    public static int manage_account = 2132021307;
    public static int more_menu_email_heading = 2132022115;
    /**
     * The plain and sentence case wordings are separate resources with their own IDs, so editing
     * one leaves the other unchanged.
     */
    public static int more_menu_hidden_homes_item = 2132022116;
    public static int more_menu_hidden_homes_sentence_case_item = 2132022117;
    public static int more_menu_name_heading = 2132022119;
    public static int more_menu_password_heading = 2132022120;
    public static int more_menu_password_passkeys = 2132022121;
    public static int new_email = 2132022465;
    public static int personal_info = 2132023214;
    /**
     * Named like a preference key, yet it holds a resource ID like its neighbours, so it stands
     * for a stored string, not for the key text itself.
     */
    public static int pref_key_profile_tab_first_show = 2132023617;
    /**
     * As with the hidden homes items, the title case wording has its own ID next to the plain one.
     */
    public static int privacy_cookie = 2132023691;
    public static int privacy_cookie_title_case = 2132023692;
    /**
     * From here through profile_title the profile fields hold rising values in name order,
     * covering labels, error texts, dialogs and titles for the email, name and password editors.
     */
    public static int profile_confirm_new_password_textinput_label = 2132023736;
    public static int profile_current_password_textinput_label = 2132023737;
    public static int profile_email_current = 2132023738;
    public static int profile_email_current_start = 2132023739;
    public static int profile_email_edit_title = 2132023740;
    public static int profile_email_error_current = 2132023741;
    public static int profile_email_error_dialog = 2132023742;
    public static int profile_email_error_invalid = 2132023743;
    public static int profile_email_error_mismatch = 2132023744;
    public static int profile_error_dialog_dismiss = 2132023745;
    public static int profile_first_name = 2132023746;
    public static int profile_last_name = 2132023749;
    public static int profile_name_disclaimer = 2132023750;
    public static int profile_name_error_dialog = 2132023751;
    public static int profile_name_save_changes_dialog = 2132023752;
    public static int profile_name_save_changes_dialog_negative = 2132023753;
    public static int profile_name_save_changes_dialog_positive = 2132023754;
    public static int profile_name_save_changes_first_name_error = 2132023755;
    public static int profile_name_save_changes_last_name_error = 2132023756;
    public static int profile_name_title = 2132023757;
    public static int profile_new_password_textinput_label = 2132023758;
    public static int profile_password_error_current_blank = 2132023759;
    public static int profile_password_error_current_invalid = 2132023760;
    public static int profile_password_error_dialog = 2132023761;
    public static int profile_password_error_dont_match = 2132023762;
    public static int profile_password_error_invalid = 2132023763;
    /**
     * The password instructions are three separate resources, so each line is looked up on its
     * own; their order on screen is not set here.
     */
    public static int profile_password_instructions_line_one = 2132023764;
    public static int profile_password_instructions_line_two = 2132023765;
    public static int profile_password_instructions_strength = 2132023766;
    public static int profile_password_title = 2132023767;
    public static int profile_save = 2132023768;
    public static int profile_settings_success_banner_text = 2132023769;
    public static int profile_title = 2132023770;
    public static int right_arrow_indicator_content_description = 2132024553;
    public static int sign_in = 2132024991;
    public static int sign_in_to_start_tracking_homes = 2132024996;
    public static int sign_out_message = 2132025002;
    public static int sign_out_title = 2132025007;
    /**
     * These three values equal the fields of the same names in the notifications package, so both
     * classes point at one shared set of resources.
     */
    public static int system_settings_notifications_turned_off = 2132025110;
    public static int system_settings_notifications_turned_off_button = 2132025111;
    public static int system_settings_notifications_turned_off_subheading = 2132025112;
    /**
     * The user_settings fields run through consecutive values, one per field, pairing a title and
     * a description for each of light, sound, theme and vibrate.
     */
    public static int user_settings_header_notifications = 2132025455;
    public static int user_settings_header_visual = 2132025456;
    public static int user_settings_light_description = 2132025457;
    public static int user_settings_light_title = 2132025458;
    public static int user_settings_sound_description = 2132025459;
    public static int user_settings_sound_title = 2132025460;
    public static int user_settings_theme_description = 2132025461;
    public static int user_settings_theme_title = 2132025462;
    public static int user_settings_title = 2132025463;
    public static int user_settings_vibrate_description = 2132025464;
    public static int user_settings_vibrate_title = 2132025465;
}
