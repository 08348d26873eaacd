/*
 * Maps each named dimension resource to the int ID that Android resource lookups take. The class
 * holds no logic and no instance state, only public static int fields set once when the class
 * initializes. A caller passes a field to a Resources method such as getDimensionPixelSize to get
 * the actual measurement, so the numbers here are keys, not pixel or sp values. The fields are
 * listed in name order, and their values rise in that same order.
 */
package com.galvedex.android.constellation.lib;

/**
 * The fields are static and not final, so they are not compile-time constants. javac reads them at
 * run time instead of folding their values into callers, and they cannot appear as case labels in
 * a switch. Any code may also assign to them, and every later reader sees such a write.
 */
public final class R$dimen {
    /**
     * The hex literal is an identifier, not a size. As an int, 0x7f0700da is above two billion, so
     * using it directly as a width or stroke would give a meaningless value; resolve it through
     * Resources first.
     */
    public static int avatar_badge_border_stroke_width = 0x7f0700da;
    public static int avatar_badge_size_large = 0x7f0700db;
    public static int avatar_badge_size_medium = 0x7f0700dc;
    public static int avatar_badge_size_small = 0x7f0700dd;
    /**
     * Size words sort alphabetically, not by magnitude. avatar_size_large (0x7f0700df) comes
     * before medium, small, x_large and x_small, and xx_large (0x7f0700e4) comes last, so ID order
     * cannot be used to rank avatar sizes.
     */
    public static int avatar_size_large = 0x7f0700df;
    public static int avatar_size_medium = 0x7f0700e0;
    public static int avatar_size_small = 0x7f0700e1;
    public static int avatar_size_x_large = 0x7f0700e2;
    public static int avatar_size_x_small = 0x7f0700e3;
    public static int avatar_size_xx_large = 0x7f0700e4;
    public static int avatar_text_size_large = 0x7f0700e5;
    public static int avatar_text_size_medium = 0x7f0700e6;
    public static int avatar_text_size_small = 0x7f0700e7;
    public static int avatar_text_size_x_large = 0x7f0700e8;
    public static int avatar_text_size_x_small = 0x7f0700e9;
    public static int avatar_text_size_xx_large = 0x7f0700ea;
    public static int badge_corner_radius = 0x7f0700eb;
    public static int badge_horizontal_padding = 0x7f0700ec;
    public static int badge_text_line_spacing = 0x7f0700ed;
    public static int badge_text_size = 0x7f0700ee;
    public static int badge_vertical_padding = 0x7f0700ef;
    public static int body_line_height = 0x7f0700f4;
    public static int body_small_line_height = 0x7f0700f5;
    public static int body_small_text_size = 0x7f0700f6;
    public static int body_text_size = 0x7f0700f7;
    public static int button_min_height = 0x7f070117;
    public static int caption_line_height = 0x7f070118;
    public static int caption_text_size = 0x7f070119;
    public static int card_border_stroke_width = 0x7f07011d;
    public static int card_interactive_selected_stroke_width = 0x7f07011f;
    public static int default_divider_padding = 0x7f070149;
    public static int default_divider_size = 0x7f07014a;
    /**
     * The elevation names run from xxx_small through xxx_large plus zero, but name order puts
     * elevation_large (0x7f070184) first and elevation_zero (0x7f07018d) last. Pick an entry by
     * name, never by stepping from a neighbouring ID.
     */
    public static int elevation_large = 0x7f070184;
    public static int elevation_medium = 0x7f070185;
    public static int elevation_small = 0x7f070186;
    public static int elevation_x_large = 0x7f070187;
    public static int elevation_x_small = 0x7f070188;
    public static int elevation_xx_large = 0x7f070189;
    public static int elevation_xx_small = 0x7f07018a;
    public static int elevation_xxx_large = 0x7f07018b;
    public static int elevation_xxx_small = 0x7f07018c;
    public static int elevation_zero = 0x7f07018d;
    public static int fine_print_line_height = 0x7f0701c3;
    public static int fine_print_text_size = 0x7f0701c4;
    public static int gleam_corner_radius = 0x7f0701db;
    public static int gleam_label_text_size = 0x7f0701dc;
    public static int gleam_padding = 0x7f0701dd;
    public static int gleam_size = 0x7f0701de;
    public static int gleam_text_size = 0x7f0701df;
    /**
     * For each heading level, the line_height entry sorts just before its text_size entry, for
     * example heading1_line_height 0x7f0701f7 and heading1_text_size 0x7f0701f8. They are two
     * separate resources, and each must be resolved on its own.
     */
    public static int heading1_line_height = 0x7f0701f7;
    public static int heading1_text_size = 0x7f0701f8;
    public static int heading2_line_height = 0x7f0701f9;
    public static int heading2_text_size = 0x7f0701fa;
    public static int heading3_line_height = 0x7f0701fb;
    public static int heading3_text_size = 0x7f0701fc;
    public static int heading4_line_height = 0x7f0701fd;
    public static int heading4_text_size = 0x7f0701fe;
    public static int headline_line_height = 0x7f0701ff;
    public static int headline_text_size = 0x7f070200;
    public static int hero_divider_size = 0x7f070201;
    public static int icon_size_default = 0x7f07024c;
    public static int icon_size_small = 0x7f07024d;
    public static int icon_size_x_small = 0x7f07024e;
    public static int icon_size_xx_small = 0x7f07024f;
    public static int icon_tag_text_line_spacing = 0x7f070250;
    public static int icon_tag_text_size = 0x7f070251;
    public static int indicator_widget_current_step_thumb_padding = 0x7f07026e;
    public static int indicator_widget_default_size = 0x7f07026f;
    public static int indicator_widget_default_thumb_icon_padding = 0x7f070270;
    public static int indicator_widget_default_thumb_radius = 0x7f070271;
    public static int indicator_widget_default_track_height = 0x7f070272;
    public static int indicator_widget_default_track_side_padding = 0x7f070273;
    public static int indicator_widget_default_track_top = 0x7f070274;
    /**
     * The prefix-style names (l_, m_, s_, xl_, xs_, xxl_) are separate fields with their own IDs,
     * apart from the avatar_size_* entries above; for example, l_avatar_size is 0x7f070280 while
     * avatar_size_large is 0x7f0700df. Nothing here says whether the two sets resolve to equal
     * measurements.
     */
    public static int l_avatar_size = 0x7f070280;
    public static int l_badge_size = 0x7f070281;
    public static int m_avatar_size = 0x7f070540;
    public static int m_badge_size = 0x7f070541;
    public static int menu_dropdown_offset = 0x7f0705a7;
    public static int page_controls_indicator_border_width = 0x7f0706df;
    public static int page_controls_indicator_diameter = 0x7f0706e0;
    public static int page_controls_indicator_spacing = 0x7f0706e1;
    public static int page_controls_infinite_indicator_large_size = 0x7f0706e2;
    public static int page_controls_infinite_indicator_regular_size = 0x7f0706e3;
    public static int page_controls_infinite_indicator_small_size = 0x7f0706e4;
    public static int page_controls_infinite_indicator_spacing = 0x7f0706e5;
    public static int progress_meter_default_text_top_margin = 0x7f070733;
    public static int progress_meter_label_padding = 0x7f070734;
    public static int prominent_bar_height = 0x7f070736;
    public static int property_card_flag_image_width = 0x7f070737;
    public static int property_card_flag_max_width = 0x7f070738;
    public static int property_card_flag_min_width = 0x7f070739;
    public static int property_card_horizontal_image_width = 0x7f07073a;
    public static int property_card_horizontal_min_width = 0x7f07073b;
    public static int property_card_icon_layout_padding = 0x7f07073c;
    public static int property_card_large_min_width = 0x7f07073d;
    public static int property_card_mls_icon_max_height = 0x7f070740;
    public static int property_card_mls_icon_max_width = 0x7f070741;
    public static int property_card_small_image_height = 0x7f070743;
    public static int property_card_small_max_width = 0x7f070744;
    public static int property_card_small_min_width = 0x7f070745;
    public static int rating_drawable_height = 0x7f070748;
    public static int rating_drawable_width = 0x7f070749;
    public static int s_avatar_size = 0x7f07075a;
    public static int s_badge_size = 0x7f07075b;
    public static int slider_label_min_height = 0x7f070769;
    public static int slider_label_min_width = 0x7f07076a;
    public static int slider_label_radius = 0x7f07076b;
    public static int slider_label_triangle_height = 0x7f07076c;
    public static int slider_label_triangle_width = 0x7f07076d;
    public static int slider_track_height = 0x7f07076e;
    public static int spacing_large = 0x7f070777;
    public static int spacing_medium = 0x7f070778;
    public static int spacing_small = 0x7f070779;
    public static int spacing_x_large = 0x7f07077a;
    public static int spacing_x_small = 0x7f07077b;
    public static int spacing_xx_small = 0x7f07077c;
    public static int tag_text_line_spacing = 0x7f07078a;
    public static int tag_text_size = 0x7f07078b;
    public static int title1_line_height = 0x7f07079f;
    public static int title1_text_size = 0x7f0707a0;
    public static int title2_line_height = 0x7f0707a1;
    public static int title2_text_size = 0x7f0707a2;
    public static int title3_line_height = 0x7f0707a3;
    public static int title3_text_size = 0x7f0707a4;
    public static int title4_line_height = 0x7f0707a5;
    public static int title4_text_size = 0x7f0707a6;
    public static int title_headline_line_height = 0x7f0707a7;
    public static int title_headline_text_size = 0x7f0707a8;
    /**
     * No field in this class holds 0, the value Android treats as ID_NULL, meaning no resource, so
     * a zero ID never selects any dimension listed here.
     */
    public static int toggle_button_min_width = 0x7f0707a9;
    public static int xl_avatar_size = 0x7f0707cf;
    public static int xs_avatar_size = 0x7f0707d0;
    public static int xxl_avatar_size = 0x7f0707d1;
}
