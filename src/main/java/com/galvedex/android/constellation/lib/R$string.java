/*
 * Maps named string resources to the int IDs passed to Context.getString or Resources.getString.
 * The fields are static and non-final, sorted by name, with values rising in that order. Only the
 * IDs live here; the text each one selects comes from the string resources, so changing wording
 * never touches this class.
 */
package com.galvedex.android.constellation.lib;

public final class R$string {
    public static int accordion_collapse_item = 0x7f140035;
    public static int accordion_expand_item = 0x7f140036;
    public static int android_banner_icon = 0x7f140134;
    public static int attribute_logo_image = 0x7f140204;
    public static int cn_action_text = 0x7f140525;
    public static int cn_bottom_sheet_handle_content_description = 0x7f140526;
    public static int cn_cancel_text = 0x7f140527;
    public static int cn_clear_text = 0x7f140528;
    public static int cn_conceal = 0x7f140529;
    public static int cn_decrement_counter = 0x7f14052a;
    public static int cn_dismiss_text = 0x7f14052b;
    public static int cn_increment_counter = 0x7f14052c;
    public static int cn_inputfield_max_chars_exceeded = 0x7f14052d;
    public static int cn_more_options = 0x7f14052e;
    public static int cn_ok_text = 0x7f14052f;
    public static int cn_rating_of_total_stars_content_description = 0x7f140530;
    public static int cn_rating_stars_content_description = 0x7f140531;
    public static int cn_reveal = 0x7f140532;
    public static int cn_save_text = 0x7f140533;
    /**
     * data_area_hyphen and data_area_separator are distinct strings with adjacent IDs, 0x7f140654
     * and 0x7f140655.
     */
    public static int data_area_hyphen = 0x7f140654;
    public static int data_area_separator = 0x7f140655;
    public static int gleam_max_exceeded_content_description = 0x7f140935;
    public static int heart_icon_button = 0x7f140979;
    public static int messaging_not_sent_warning = 0x7f141274;
    public static int messaging_send = 0x7f14127e;
    public static int messaging_try_again = 0x7f14128c;
    public static int more_menu_icon_button = 0x7f141366;
    public static int no_reviews_yet = 0x7f141550;
    public static int page_control_position_indicator = 0x7f1416a9;
    public static int progress_meter_content_description = 0x7f1419de;
    /**
     * The four progress meter step strings sort as complete, current_step, incomplete, not_started
     * (0x7f1419df to 0x7f1419e2). This is alphabetical order, so position in this list says
     * nothing about step sequence.
     */
    public static int progress_meter_step_complete = 0x7f1419df;
    public static int progress_meter_step_current_step = 0x7f1419e0;
    public static int progress_meter_step_incomplete = 0x7f1419e1;
    public static int progress_meter_step_not_started = 0x7f1419e2;
    public static int property_card_image = 0x7f1419e6;
    public static int property_card_image_aspect_ratio = 0x7f1419e7;
    public static int property_card_studio_text = 0x7f1419e9;
    public static int range_slider_content_description = 0x7f141a6c;
    public static int search_view_label = 0x7f141def;
    /**
     * show_hide_see_less precedes show_hide_see_more only because of name order. They are separate
     * strings with adjacent IDs, 0x7f141e5e and 0x7f141e5f.
     */
    public static int show_hide_see_less = 0x7f141e5e;
    public static int show_hide_see_more = 0x7f141e5f;
    public static int time_picker_change_to_dial = 0x7f141f64;
    public static int time_picker_change_to_input = 0x7f141f65;
    public static int time_picker_enter_time = 0x7f141f66;
    public static int time_picker_select_time = 0x7f141f67;
    public static int upsell_cards_image = 0x7f142068;
}
