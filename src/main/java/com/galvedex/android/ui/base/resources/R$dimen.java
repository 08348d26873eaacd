/*
 * Maps names to integer ids of Android dimension resources, one public static int per resource,
 * for UI code to pass to lookups such as Resources.getDimensionPixelSize, which return a size for
 * the current device configuration. The class has no state beyond these fields and no methods
 * beyond an empty constructor. Fields appear in alphabetical order, and their values rise strictly
 * with that order, with gaps between them, so no two fields share a value. Because the fields are
 * not final, they are not compile-time constants: callers read them at runtime, and they cannot
 * serve as switch case labels or annotation values.
 */
package com.galvedex.android.ui.base.resources;

/**
 * Java allows $ in a class name, so this is an ordinary top-level class whose name equals the
 * binary name a nested class dimen inside a class R would get; being final, it cannot be
 * subclassed.
 */
public final class R$dimen {
    public static int border_as_shadow_height = 2131165432;
    /**
     * An id is a handle, not a size: passing bottomsheet_header_height to getDimensionPixelSize
     * yields a pixel count from the resource table, never the number 2131165435 itself, so
     * arithmetic on a field value has no layout meaning.
     */
    public static int bottomsheet_chips_padding_bottom = 2131165434;
    public static int bottomsheet_header_height = 2131165435;
    public static int bottomsheet_header_icon_paddding = 2131165436;
    public static int bottomsheet_header_icon_size = 2131165437;
    public static int bottomsheet_header_padding_left = 2131165438;
    public static int bottomsheet_header_padding_right = 2131165439;
    public static int bottomsheet_header_text_margin_left = 2131165440;
    public static int bottomsheet_header_text_size = 2131165441;
    public static int bottomsheet_padding_left = 2131165442;
    public static int bottomsheet_padding_right = 2131165443;
    public static int bottomsheet_subheader_text_size = 2131165444;
    public static int bottomsheet_subtitle_padding_top = 2131165445;
    /**
     * Ids are not consecutive, so one cannot be derived from another by an offset:
     * bottomsheet_subtitle_padding_top is 2131165445, while common_sign_in_upsell_image_width, the
     * next field, is 2131165497.
     */
    public static int common_sign_in_upsell_image_width = 2131165497;
    public static int compose_sign_in_upsell_max_width = 2131165505;
    public static int filter_toolbar_padding = 2131165628;
    public static int flex_field_icon_size = 2131165637;
    public static int flex_field_padding_extension_right = 2131165638;
    public static int hdp_map_item_content_bottom_padding = 2131165671;
    public static int hdp_map_item_content_side_padding = 2131165672;
    public static int hdp_photo_shortcut_button_bottom_margin = 2131165676;
    public static int hdp_photo_shortcut_button_left_margin = 2131165677;
    public static int hdp_photo_shortcut_button_padding_right = 2131165678;
    /**
     * Despite the word icon, home_map_icon sits in the dimension table like every field here, so
     * its id resolves to a size; the image ids are the fields of R$drawable.
     */
    public static int home_map_icon = 2131165719;
    public static int home_type_filter_content_padding = 2131165720;
    public static int home_type_filter_line_padding_bottom = 2131165721;
    public static int homeinfo_card_bottom_gradient_height = 2131165722;
    public static int homeinfo_card_bottom_info_first_line_gap = 2131165723;
    public static int homeinfo_card_bottom_info_horizontal_padding = 2131165724;
    public static int homeinfo_card_bottom_info_property_type_icon_size = 2131165725;
    public static int homeinfo_card_bottom_info_second_line_vertical_padding = 2131165726;
    public static int homeinfo_card_brokerage_image_height = 2131165728;
    public static int homeinfo_card_brokerage_max_image_width = 2131165729;
    public static int homeinfo_card_brokerage_text_margin = 2131165730;
    public static int homeinfo_card_brokerage_text_margin_bottom = 2131165731;
    public static int homeinfo_card_elevation = 2131165732;
    public static int homeinfo_card_favorite_icon_padding = 2131165733;
    public static int homeinfo_card_favorite_icon_right_padding = 2131165734;
    public static int homeinfo_card_margin = 2131165735;
    public static int homeinfo_card_upper_left_textview_height = 2131165737;
    public static int homeinfo_card_upper_left_textview_margin = 2131165738;
    public static int homeinfo_card_upper_left_textview_padding = 2131165739;
    public static int homeinfo_card_upper_left_textview_vertical_padding = 2131165740;
    public static int homeinfo_card_zo_logo_margin = 2131165741;
    public static int homeinfo_map_card_width = 2131165742;
    public static int homeinfo_wow_card_2nd_line_bottom_padding = 2131165743;
    public static int homeinfo_wow_card_2nd_line_top_padding = 2131165744;
    public static int homeinfo_wow_card_3rd_line_sale_status_icon_padding = 2131165745;
    public static int homeinfo_wow_card_blue_bar_height = 2131165746;
    public static int homeinfo_wow_card_bottom_info_height = 2131165747;
    public static int homeinfo_wow_card_bottom_info_text_padding = 2131165748;
    public static int homeinfo_wow_card_default_icon_padding = 2131165749;
    public static int homeinfo_wow_card_padding = 2131165750;
    public static int homeinfo_wow_card_photo_height = 2131165751;
    public static int homeinfo_wow_card_text_padding = 2131165752;
    public static int homeinfo_wow_map_card_bottom_info_height = 2131165753;
    public static int homeinfo_wow_map_card_height = 2131165754;
    /**
     * The tablet variant is a separate id with its own value, and nothing in this class chooses
     * between it and homeinfo_wow_map_card_height, so that choice rests with the code that reads
     * them.
     */
    public static int homeinfo_wow_map_card_height_for_tablet = 2131165755;
    public static int homeinfo_wow_map_card_photo_height = 2131165756;
    public static int homeinfo_wow_more_info_bottom_padding = 2131165757;
    public static int homevalue_homeicon_height = 2131165760;
    public static int homevalue_homeicon_width = 2131165761;
    public static int insight_pill_background_corner_radius = 2131165813;
    public static int insight_pill_height = 2131165814;
    public static int insight_pill_padding_bottom = 2131165815;
    public static int insight_pill_padding_horizontal = 2131165816;
    public static int location_search_container_padding_start = 2131165836;
    public static int location_search_horizontal_padding = 2131165837;
    /**
     * The step from location_search_horizontal_padding (2131165837) to map_dot_border_width
     * (2131166532) is 695, which shows that sorted order says nothing about how far apart two ids
     * lie.
     */
    public static int map_dot_border_width = 2131166532;
    public static int map_marker_height = 2131166551;
    public static int map_marker_icon_label_space = 2131166552;
    public static int map_pill_padding = 2131166563;
    public static int more_menu_elevation = 2131166651;
    public static int more_menu_x_translation = 2131166652;
    public static int navigation_gleam_dot_size = 2131166854;
    public static int navigation_item_icon_margin = 2131166855;
    public static int navigation_item_icon_size = 2131166856;
    public static int navigation_item_text_margin = 2131166857;
    public static int navigation_item_text_padding = 2131166858;
    public static int new_login_fragment_padding_top = 2131166859;
    public static int photo_count_margin_bottom = 2131166963;
    public static int photo_count_margin_right = 2131166964;
    public static int photoviewer_tablet_height = 2131166968;
    public static int profile_name_edittext_box_corner_radius = 2131167019;
    public static int profile_name_edittext_disclaimer_margin = 2131167020;
    public static int profile_name_edittext_vertical_margin = 2131167021;
    public static int profile_name_screen_side_margin = 2131167022;
    public static int profile_name_toolbar_edittext_margin = 2131167023;
    public static int property_card_pagination_height = 2131167042;
    public static int property_map_card_height = 2131167046;
    public static int school_card_photo_height = 2131167069;
    public static int search_icon_text_padding = 2131167071;
    public static int soft_keyboard_detector_height = 2131167090;
    public static int suggested_search_label_padding = 2131167110;
    public static int suggested_search_text_padding = 2131167111;
    public static int toggle_margin = 2131167151;
    public static int toggle_separator = 2131167152;
    public static int toggle_separator_bottom = 2131167153;
    /**
     * The four tool_bar_beta_tag sizes are distinct, consecutive ids, 2131167154 through
     * 2131167157, so a view that needs both a background size and a text size does one lookup per
     * id.
     */
    public static int tool_bar_beta_tag_background_height = 2131167154;
    public static int tool_bar_beta_tag_background_width = 2131167155;
    public static int tool_bar_beta_tag_text_height = 2131167156;
    public static int tool_bar_beta_tag_text_width = 2131167157;
    public static int tool_bar_elevation = 2131167158;
    public static int ui_side_padding = 2131167168;
    public static int your_zillow_property_card_horizontal_margin = 2131167186;

    /**
     * The constructor does nothing and instances hold no fields of their own, so every value is
     * reached through the class name, for example R$dimen.ui_side_padding.
     */
    public R$dimen() {
    }
}
