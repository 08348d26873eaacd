/*
 * Maps names to integer ids of Android drawable resources, one public static int each, for lookups
 * such as Resources.getDrawable or ImageView.setImageResource, which load the image for the
 * current configuration. Values rise strictly with the alphabetical field order and are unique,
 * and because the fields are not final they are read at runtime rather than inlined. Several names
 * form families that differ only by suffixes such as _fav, _viewed and _fav_viewed. The class
 * records no link between the members of a family.
 */
package com.galvedex.android.ui.base.resources;

public final class R$drawable {
    public static int beta_tag_background = 2131230884;
    public static int black_gradient_bottom = 2131230888;
    public static int black_gradient_top = 2131230889;
    public static int blue_circle = 2131230890;
    public static int filter_pill_filters_unchanged = 2131231059;
    /**
     * home_active and home_update each have only a base id and a _fav id, unlike families such as
     * home_rent and home_sale, which also have _viewed and _fav_viewed, so code that picks a
     * variant by state cannot assume all four exist for every base name.
     */
    public static int home_active = 2131231075;
    public static int home_active_fav = 2131231076;
    public static int home_card_coming_soon_banner_ninepatch = 2131231077;
    public static int home_rent = 2131231081;
    public static int home_rent_fav = 2131231082;
    public static int home_rent_fav_viewed = 2131231083;
    public static int home_rent_viewed = 2131231084;
    /**
     * Within a family the ids run in step with the suffixes: home_sale is 2131231085, _fav is
     * 2131231086, _fav_viewed is 2131231087 and _viewed is 2131231088. They are still separate
     * fields and must be chosen by name, not by adding an offset.
     */
    public static int home_sale = 2131231085;
    public static int home_sale_fav = 2131231086;
    public static int home_sale_fav_viewed = 2131231087;
    public static int home_sale_viewed = 2131231088;
    public static int home_sold = 2131231089;
    public static int home_sold_fav = 2131231090;
    public static int home_sold_fav_viewed = 2131231091;
    public static int home_sold_viewed = 2131231092;
    public static int home_update = 2131231093;
    public static int home_update_fav = 2131231094;
    public static int home_zestimate = 2131231095;
    public static int home_zestimate_fav = 2131231096;
    public static int home_zestimate_fav_viewed = 2131231097;
    public static int home_zestimate_viewed = 2131231098;
    public static int homeinfocard_bottom_gradient = 2131231099;
    public static int homeinfocard_no_photo = 2131231100;
    public static int homeinfocard_zillow_logo = 2131231101;
    public static int ic_3d_listcard = 2131231103;
    public static int ic_action_next = 2131231108;
    public static int ic_action_previous = 2131231109;
    public static int ic_action_up_blue = 2131231112;
    public static int ic_action_up_white = 2131231113;
    public static int ic_arrow_down = 2131231117;
    public static int ic_arrow_up = 2131231120;
    public static int ic_car_white = 2131231144;
    /**
     * The step from ic_car_white (2131231144) to ic_commutedot (2131231864) is 720, so
     * neighbouring names can have ids far apart.
     */
    public static int ic_commutedot = 2131231864;
    public static int ic_fav_blue = 2131231887;
    public static int ic_fav_white = 2131231888;
    public static int ic_faved_blue = 2131231889;
    public static int ic_faved_white = 2131231890;
    public static int ic_location_rationale = 2131231904;
    public static int ic_menu_delete_favorite = 2131231916;
    public static int ic_menu_save_favorite = 2131231926;
    public static int ic_menu_share = 2131231927;
    public static int ic_nav_search = 2131231941;
    public static int ic_navigation_arrow_right = 2131231942;
    public static int ic_poi_dot = 2131231962;
    public static int ic_share_blue = 2131231988;
    public static int ic_share_copy = 2131231989;
    public static int ic_share_white = 2131231990;
    public static int ic_sort_down_arrow = 2131231992;
    public static int ic_sparkle_filled_white = 2131231993;
    public static int ic_video_play_new = 2131231999;
    public static int insight_pill_tag = 2131232033;
    /**
     * The listcard tiny families follow the home_ ones for four base names in 16 consecutive ids,
     * 2131232041 through 2131232056, but they are separate resources with their own values.
     */
    public static int listcard_home_rent_tiny = 2131232041;
    public static int listcard_home_rent_tiny_fav = 2131232042;
    public static int listcard_home_rent_tiny_fav_viewed = 2131232043;
    public static int listcard_home_rent_tiny_viewed = 2131232044;
    public static int listcard_home_sale_tiny = 2131232045;
    public static int listcard_home_sale_tiny_fav = 2131232046;
    public static int listcard_home_sale_tiny_fav_viewed = 2131232047;
    public static int listcard_home_sale_tiny_viewed = 2131232048;
    public static int listcard_home_sold_tiny = 2131232049;
    public static int listcard_home_sold_tiny_fav = 2131232050;
    public static int listcard_home_sold_tiny_fav_viewed = 2131232051;
    public static int listcard_home_sold_tiny_viewed = 2131232052;
    public static int listcard_home_zestimate_tiny = 2131232053;
    public static int listcard_home_zestimate_tiny_fav = 2131232054;
    public static int listcard_home_zestimate_tiny_fav_viewed = 2131232055;
    public static int listcard_home_zestimate_tiny_viewed = 2131232056;
    public static int map_green_construction = 2131232081;
    public static int map_purple_for_rent_building = 2131232082;
    public static int map_red_construction = 2131232083;
    public static int map_red_construction_viewed = 2131232084;
    public static int media_stream_toolbar_bg = 2131232100;
    public static int mediastream_chip_divider = 2131232102;
    public static int mixed_media_bottom_border = 2131232103;
    public static int mixed_media_button_border = 2131232104;
    public static int navigation_badge_background = 2131232149;
    public static int photo_download_error_image = 2131232206;
    public static int pills_white_triangle = 2131232209;
    public static int rounded_corners_top = 2131232259;
    public static int rounded_corners_white = 2131232260;
    public static int rounded_corners_white_instructional_callout = 2131232261;
    public static int small_rounded_corners = 2131232286;
    /**
     * Each tint_setter_ id is distinct from the ic_ id whose name it extends: ic_fav_blue is
     * 2131231887, while tint_setter_ic_fav_blue is 2131232314, and only the names relate them.
     */
    public static int tint_setter_ic_action_up_blue = 2131232309;
    public static int tint_setter_ic_fav_blue = 2131232314;
    public static int tint_setter_ic_faved_blue = 2131232315;
    public static int tint_setter_ic_share_blue = 2131232318;
    public static int tint_setter_ic_share_white = 2131232319;
    public static int tint_setter_ic_sort_down_arrow = 2131232320;
    public static int z_logo = 2131232367;
    public static int zillow_offers = 2131232416;

    /**
     * An empty constructor; since every value is static, creating an instance adds nothing.
     */
    public R$drawable() {
    }
}
