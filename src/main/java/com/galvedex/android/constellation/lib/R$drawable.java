/*
 * Maps each named drawable resource to the int ID that Android lookups such as
 * ContextCompat.getDrawable or Resources.getDrawable take. The class has no methods, only static
 * fields assigned once when the class is first used. Most ic_cn_ entries come as _filled and
 * _outline variants of one base name, while others stand alone. Fields are sorted by name and
 * their values rise in that order, so an entry's position follows its spelling, not its meaning,
 * and the two variants of one base are not always neighbours.
 */
package com.galvedex.android.constellation.lib;

/**
 * Every field is static and non-final. Reading any one triggers initialization of the whole class,
 * and each value is fetched at run time instead of being inlined by javac. Because these are not
 * constant expressions, they cannot serve as switch case labels, so code that dispatches on these
 * IDs has to compare them with == in if/else chains.
 */
public final class R$drawable {
    /**
     * Entries without the ic_cn_ prefix are mixed in by plain name order.
     * badge_rounded_corner_background (0x7f08009d) and horizontal_divider (0x7f08017e) sort before
     * the first ic_cn_ entry, which starts at 0x7f0801b0.
     */
    public static int badge_rounded_corner_background = 0x7f08009d;
    public static int horizontal_divider = 0x7f08017e;
    /**
     * A typical variant pair sits on adjacent values: ai_magic_filled is 0x7f0801b0 and
     * ai_magic_outline is 0x7f0801b1, one apart. That adjacency holds only when no other name
     * sorts between the two, so treat it as a pattern to read, not a rule to compute with.
     */
    public static int ic_cn_ai_magic_filled = 0x7f0801b0;
    public static int ic_cn_ai_magic_outline = 0x7f0801b1;
    public static int ic_cn_air_conditioning_filled = 0x7f0801b2;
    public static int ic_cn_air_conditioning_outline = 0x7f0801b3;
    public static int ic_cn_air_quality_filled = 0x7f0801b4;
    public static int ic_cn_air_quality_outline = 0x7f0801b5;
    public static int ic_cn_app_download_filled = 0x7f0801b6;
    public static int ic_cn_app_download_outline = 0x7f0801b7;
    public static int ic_cn_app_heart_filled = 0x7f0801b8;
    public static int ic_cn_app_heart_outline = 0x7f0801b9;
    public static int ic_cn_archive_filled = 0x7f0801ba;
    public static int ic_cn_archive_outline = 0x7f0801bb;
    /**
     * A circle variant sorts ahead of the plain icon for the same direction, because _circle comes
     * before _filled alphabetically. For example, arrow_down_circle_filled is 0x7f0801bc and
     * arrow_down_filled is 0x7f0801be. The same split repeats for left, right and up, and again
     * for the chevron entries further down.
     */
    public static int ic_cn_arrow_down_circle_filled = 0x7f0801bc;
    public static int ic_cn_arrow_down_circle_outline = 0x7f0801bd;
    public static int ic_cn_arrow_down_filled = 0x7f0801be;
    public static int ic_cn_arrow_down_outline = 0x7f0801bf;
    public static int ic_cn_arrow_left_circle_filled = 0x7f0801c0;
    public static int ic_cn_arrow_left_circle_outline = 0x7f0801c1;
    public static int ic_cn_arrow_left_filled = 0x7f0801c2;
    public static int ic_cn_arrow_left_outline = 0x7f0801c3;
    /**
     * arrow_right_android_filled has a _filled name but no matching _outline field in this class.
     * A lookup that swaps _filled for _outline in this name would find no field to land on; the
     * right-pointing outline icon here is arrow_right_outline (0x7f0801c8).
     */
    public static int ic_cn_arrow_right_android_filled = 0x7f0801c4;
    public static int ic_cn_arrow_right_circle_filled = 0x7f0801c5;
    public static int ic_cn_arrow_right_circle_outline = 0x7f0801c6;
    public static int ic_cn_arrow_right_filled = 0x7f0801c7;
    public static int ic_cn_arrow_right_outline = 0x7f0801c8;
    public static int ic_cn_arrow_up_circle_filled = 0x7f0801c9;
    public static int ic_cn_arrow_up_circle_outline = 0x7f0801ca;
    public static int ic_cn_arrow_up_filled = 0x7f0801cb;
    public static int ic_cn_arrow_up_outline = 0x7f0801cc;
    public static int ic_cn_attachment_filled = 0x7f0801cd;
    public static int ic_cn_attachment_outline = 0x7f0801ce;
    public static int ic_cn_autofill_filled = 0x7f0801cf;
    public static int ic_cn_autofill_outline = 0x7f0801d0;
    /**
     * ic_cn_avatar has no _filled or _outline suffix and no partner. It sorts between
     * autofill_outline (0x7f0801d0) and award_ribbon_filled (0x7f0801d2) and takes the single
     * value 0x7f0801d1 between them.
     */
    public static int ic_cn_avatar = 0x7f0801d1;
    public static int ic_cn_award_ribbon_filled = 0x7f0801d2;
    public static int ic_cn_award_ribbon_outline = 0x7f0801d3;
    public static int ic_cn_bank_filled = 0x7f0801d4;
    public static int ic_cn_bank_outline = 0x7f0801d5;
    public static int ic_cn_bathroom_filled = 0x7f0801d6;
    public static int ic_cn_bathroom_outline = 0x7f0801d7;
    public static int ic_cn_battery_full_filled = 0x7f0801d8;
    public static int ic_cn_battery_full_outline = 0x7f0801d9;
    public static int ic_cn_battery_half_filled = 0x7f0801da;
    public static int ic_cn_battery_half_outline = 0x7f0801db;
    public static int ic_cn_battery_low_filled = 0x7f0801dc;
    public static int ic_cn_battery_low_outline = 0x7f0801dd;
    public static int ic_cn_beach_filled = 0x7f0801de;
    public static int ic_cn_beach_outline = 0x7f0801df;
    public static int ic_cn_beauty_spa_filled = 0x7f0801e0;
    public static int ic_cn_beauty_spa_outline = 0x7f0801e1;
    public static int ic_cn_bedroom_filled = 0x7f0801e2;
    public static int ic_cn_bedroom_outline = 0x7f0801e3;
    public static int ic_cn_bike_filled = 0x7f0801e4;
    public static int ic_cn_bike_outline = 0x7f0801e5;
    public static int ic_cn_blueprint_filled = 0x7f0801e6;
    public static int ic_cn_blueprint_outline = 0x7f0801e7;
    /**
     * Values are not contiguous everywhere: blueprint_outline is 0x7f0801e7, and the next field,
     * building_filled, is 0x7f0801e9. Stepping by one from a known ID can therefore give a number
     * that no field in this class holds.
     */
    public static int ic_cn_building_filled = 0x7f0801e9;
    public static int ic_cn_building_outline = 0x7f0801ea;
    /**
     * building and buildings are distinct bases, each with its own pair (0x7f0801e9/0x7f0801ea and
     * 0x7f0801eb/0x7f0801ec). A one-letter difference in the name selects a different drawable.
     */
    public static int ic_cn_buildings_filled = 0x7f0801eb;
    public static int ic_cn_buildings_outline = 0x7f0801ec;
    public static int ic_cn_bus_filled = 0x7f0801ed;
    public static int ic_cn_bus_outline = 0x7f0801ee;
    public static int ic_cn_bus_side_filled = 0x7f0801ef;
    public static int ic_cn_bus_side_outline = 0x7f0801f0;
    public static int ic_cn_cafe_filled = 0x7f0801f1;
    public static int ic_cn_cafe_outline = 0x7f0801f2;
    public static int ic_cn_calculator_filled = 0x7f0801f3;
    public static int ic_cn_calculator_outline = 0x7f0801f4;
    public static int ic_cn_calendar_clock_filled = 0x7f0801f5;
    public static int ic_cn_calendar_clock_outline = 0x7f0801f6;
    public static int ic_cn_calendar_filled = 0x7f0801f7;
    public static int ic_cn_calendar_outline = 0x7f0801f8;
    public static int ic_cn_camera_exposure_filled = 0x7f0801f9;
    public static int ic_cn_camera_exposure_outline = 0x7f0801fa;
    /**
     * Here a longer name splits a pair. camera_filled (0x7f0801fb) is followed by
     * camera_grid_filled and camera_grid_outline before camera_outline (0x7f0801fe), because _grid
     * sorts between _filled and _outline. In this case the outline is three above the filled
     * variant, not one, so never derive one variant's ID from the other by arithmetic.
     */
    public static int ic_cn_camera_filled = 0x7f0801fb;
    public static int ic_cn_camera_grid_filled = 0x7f0801fc;
    public static int ic_cn_camera_grid_outline = 0x7f0801fd;
    public static int ic_cn_camera_outline = 0x7f0801fe;
    public static int ic_cn_camera_shutter_filled = 0x7f0801ff;
    public static int ic_cn_camera_shutter_outline = 0x7f080200;
    public static int ic_cn_car_filled = 0x7f080201;
    public static int ic_cn_car_outline = 0x7f080202;
    public static int ic_cn_car_side_filled = 0x7f080203;
    public static int ic_cn_car_side_outline = 0x7f080204;
    public static int ic_cn_cat_filled = 0x7f080205;
    public static int ic_cn_cat_outline = 0x7f080206;
    public static int ic_cn_checked_box_filled = 0x7f080207;
    public static int ic_cn_checked_box_outline = 0x7f080208;
    /**
     * checklist_empty sorts before the plain checklist pair because e precedes f, and
     * checkmark_circle sorts before checkmark. Each of these keeps its filled and outline entries
     * adjacent, because the extra word sorts ahead of _filled rather than between _filled and
     * _outline.
     */
    public static int ic_cn_checklist_empty_filled = 0x7f080209;
    public static int ic_cn_checklist_empty_outline = 0x7f08020a;
    public static int ic_cn_checklist_filled = 0x7f08020b;
    public static int ic_cn_checklist_outline = 0x7f08020c;
    public static int ic_cn_checkmark_circle_filled = 0x7f08020d;
    public static int ic_cn_checkmark_circle_outline = 0x7f08020e;
    public static int ic_cn_checkmark_filled = 0x7f08020f;
    public static int ic_cn_checkmark_outline = 0x7f080210;
    public static int ic_cn_chevron_down_circle_filled = 0x7f080211;
    public static int ic_cn_chevron_down_circle_outline = 0x7f080212;
    public static int ic_cn_chevron_down_filled = 0x7f080213;
    public static int ic_cn_chevron_down_outline = 0x7f080214;
    public static int ic_cn_chevron_left_circle_filled = 0x7f080215;
    public static int ic_cn_chevron_left_circle_outline = 0x7f080216;
    public static int ic_cn_chevron_left_filled = 0x7f080217;
    public static int ic_cn_chevron_left_outline = 0x7f080218;
    public static int ic_cn_chevron_right_circle_filled = 0x7f080219;
    public static int ic_cn_chevron_right_circle_outline = 0x7f08021a;
    public static int ic_cn_chevron_right_filled = 0x7f08021b;
    public static int ic_cn_chevron_right_outline = 0x7f08021c;
    public static int ic_cn_chevron_up_circle_filled = 0x7f08021d;
    public static int ic_cn_chevron_up_circle_outline = 0x7f08021e;
    public static int ic_cn_chevron_up_filled = 0x7f08021f;
    public static int ic_cn_chevron_up_outline = 0x7f080220;
    public static int ic_cn_circle_filled = 0x7f080221;
    public static int ic_cn_circle_outline = 0x7f080222;
    public static int ic_cn_clap_filled = 0x7f080223;
    public static int ic_cn_clap_outline = 0x7f080224;
    public static int ic_cn_clock_filled = 0x7f080225;
    public static int ic_cn_clock_outline = 0x7f080226;
    public static int ic_cn_close_circle_filled = 0x7f080227;
    public static int ic_cn_close_circle_outline = 0x7f080228;
    public static int ic_cn_close_native_filled = 0x7f080229;
    public static int ic_cn_close_native_outline = 0x7f08022a;
    public static int ic_cn_cognitive_protection_filled = 0x7f08022c;
    public static int ic_cn_cognitive_protection_outline = 0x7f08022d;
    public static int ic_cn_collapse_filled = 0x7f08022e;
    public static int ic_cn_collapse_outline = 0x7f08022f;
    public static int ic_cn_color_picker_filled = 0x7f080230;
    public static int ic_cn_color_picker_outline = 0x7f080231;
    public static int ic_cn_compass_filled = 0x7f080232;
    public static int ic_cn_compass_outline = 0x7f080233;
    public static int ic_cn_conceal_filled = 0x7f080234;
    public static int ic_cn_conceal_outline = 0x7f080235;
    public static int ic_cn_cooling_filled = 0x7f080236;
    public static int ic_cn_cooling_outline = 0x7f080237;
    public static int ic_cn_copy_filled = 0x7f080238;
    public static int ic_cn_copy_outline = 0x7f080239;
    public static int ic_cn_credit_card_filled = 0x7f08023a;
    public static int ic_cn_credit_card_outline = 0x7f08023b;
    public static int ic_cn_credit_score_filled = 0x7f08023c;
    public static int ic_cn_credit_score_outline = 0x7f08023d;
    public static int ic_cn_crown_filled = 0x7f08023e;
    public static int ic_cn_crown_outline = 0x7f08023f;
    public static int ic_cn_delete_filled = 0x7f080240;
    public static int ic_cn_delete_outline = 0x7f080241;
    /**
     * The ic_cn_detail_ entries use single names with no _filled or _outline suffix, so each is
     * its own resource. Some share a base with a paired icon elsewhere: for example, detail_bus
     * (0x7f080245) is separate from the bus_filled/bus_outline pair at 0x7f0801ed and 0x7f0801ee,
     * with its own ID and drawable.
     */
    public static int ic_cn_detail_ac = 0x7f080242;
    public static int ic_cn_detail_app_download = 0x7f080243;
    public static int ic_cn_detail_buildable_plan = 0x7f080244;
    public static int ic_cn_detail_bus = 0x7f080245;
    public static int ic_cn_detail_calculator = 0x7f080246;
    public static int ic_cn_detail_camera = 0x7f080247;
    public static int ic_cn_detail_carpenter = 0x7f080248;
    public static int ic_cn_detail_checklist = 0x7f080249;
    public static int ic_cn_detail_clap = 0x7f08024a;
    public static int ic_cn_detail_cognitive_disorder = 0x7f08024b;
    public static int ic_cn_detail_compare = 0x7f08024c;
    public static int ic_cn_detail_computer = 0x7f08024d;
    public static int ic_cn_detail_contact_agent = 0x7f08024e;
    public static int ic_cn_detail_dollar_home = 0x7f08024f;
    public static int ic_cn_detail_electrician = 0x7f080250;
    public static int ic_cn_detail_email = 0x7f080251;
    public static int ic_cn_detail_empty_lot = 0x7f080252;
    public static int ic_cn_detail_faster_time = 0x7f080253;
    public static int ic_cn_detail_file = 0x7f080254;
    public static int ic_cn_detail_floor_plan_tour = 0x7f080255;
    public static int ic_cn_detail_for_sale = 0x7f080256;
    public static int ic_cn_detail_general_contractor = 0x7f080257;
    public static int ic_cn_detail_general_manager = 0x7f080258;
    public static int ic_cn_detail_group_share = 0x7f080259;
    public static int ic_cn_detail_handshake = 0x7f08025a;
    public static int ic_cn_detail_hard_of_hearing = 0x7f08025b;
    public static int ic_cn_detail_heart_home = 0x7f08025c;
    /**
     * detail_heart_home and detail_heart_home_brandblue are two fields with neighbouring values,
     * 0x7f08025c and 0x7f08025d. The suffixed name is a separate resource, not a modifier applied
     * to the first one.
     */
    public static int ic_cn_detail_heart_home_brandblue = 0x7f08025d;
    public static int ic_cn_detail_heart_search = 0x7f08025e;
    public static int ic_cn_detail_high_five = 0x7f08025f;
    public static int ic_cn_detail_home = 0x7f080260;
    public static int ic_cn_detail_home_tour = 0x7f080261;
    public static int ic_cn_detail_key_home = 0x7f080262;
    public static int ic_cn_detail_key_tag = 0x7f080263;
    public static int ic_cn_detail_landscaper = 0x7f080264;
    public static int ic_cn_detail_laundry = 0x7f080265;
    public static int ic_cn_detail_legal_protections = 0x7f080266;
    public static int ic_cn_detail_limited_mobility = 0x7f080267;
    public static int ic_cn_detail_mailbox = 0x7f080268;
    public static int ic_cn_detail_money_calculator = 0x7f080269;
    public static int ic_cn_detail_moving = 0x7f08026a;
    public static int ic_cn_detail_new_construction = 0x7f08026b;
    public static int ic_cn_detail_notification = 0x7f08026c;
    public static int ic_cn_detail_painter = 0x7f08026d;
    public static int ic_cn_detail_paper_plane = 0x7f08026e;
    public static int ic_cn_detail_park = 0x7f08026f;
    public static int ic_cn_detail_pedestrian = 0x7f080270;
    public static int ic_cn_detail_pencil_dollar = 0x7f080271;
    public static int ic_cn_detail_perks_of_app = 0x7f080272;
    public static int ic_cn_detail_pet = 0x7f080273;
    public static int ic_cn_detail_piggy_bank = 0x7f080274;
    public static int ic_cn_detail_plumber = 0x7f080275;
    public static int ic_cn_detail_popularity = 0x7f080276;
    public static int ic_cn_detail_privacy = 0x7f080278;
    public static int ic_cn_detail_professional_settings = 0x7f080279;
    public static int ic_cn_detail_profile = 0x7f08027a;
    public static int ic_cn_detail_rent = 0x7f08027b;
    public static int ic_cn_detail_rent_buy = 0x7f08027c;
    public static int ic_cn_detail_school = 0x7f08027d;
    public static int ic_cn_detail_star_rising = 0x7f08027e;
    public static int ic_cn_detail_surprise = 0x7f08027f;
    public static int ic_cn_detail_target = 0x7f080280;
    public static int ic_cn_detail_tea = 0x7f080281;
    public static int ic_cn_detail_thumbs_up = 0x7f080282;
    public static int ic_cn_detail_trophy = 0x7f080283;
    public static int ic_cn_detail_unlock = 0x7f080284;
    public static int ic_cn_detail_users = 0x7f080285;
    public static int ic_cn_detail_virtual_tour = 0x7f080286;
    public static int ic_cn_dining_room_filled = 0x7f080287;
    public static int ic_cn_dining_room_outline = 0x7f080288;
    public static int ic_cn_directions_filled = 0x7f080289;
    public static int ic_cn_directions_outline = 0x7f08028a;
    public static int ic_cn_dog_large_filled = 0x7f08028b;
    public static int ic_cn_dog_large_outline = 0x7f08028c;
    public static int ic_cn_dog_small_filled = 0x7f08028d;
    public static int ic_cn_dog_small_outline = 0x7f08028e;
    public static int ic_cn_dollar_sign_circle_filled = 0x7f08028f;
    public static int ic_cn_dollar_sign_circle_outline = 0x7f080290;
    public static int ic_cn_door_open_filled = 0x7f080293;
    public static int ic_cn_door_open_outline = 0x7f080294;
    public static int ic_cn_download_filled = 0x7f080295;
    public static int ic_cn_download_outline = 0x7f080296;
    public static int ic_cn_draw_filled = 0x7f080297;
    public static int ic_cn_draw_outline = 0x7f080298;
    public static int ic_cn_edit_filled = 0x7f080299;
    public static int ic_cn_edit_form_filled = 0x7f08029a;
    public static int ic_cn_edit_form_outline = 0x7f08029b;
    public static int ic_cn_edit_outline = 0x7f08029c;
    /**
     * The eho base has three members: eho_filled (0x7f08029d), eho_logo (0x7f08029e) and
     * eho_outline (0x7f08029f). eho_logo sorts between the two variants, which is why the filled
     * and outline values here are two apart.
     */
    public static int ic_cn_eho_filled = 0x7f08029d;
    public static int ic_cn_eho_logo = 0x7f08029e;
    public static int ic_cn_eho_outline = 0x7f08029f;
    public static int ic_cn_electricity_filled = 0x7f0802a0;
    public static int ic_cn_electricity_outline = 0x7f0802a1;
    public static int ic_cn_entertainment_filled = 0x7f0802a2;
    public static int ic_cn_entertainment_outline = 0x7f0802a3;
    public static int ic_cn_error_filled = 0x7f0802a4;
    public static int ic_cn_error_outline = 0x7f0802a5;
    public static int ic_cn_expand_filled = 0x7f0802a6;
    public static int ic_cn_expand_outline = 0x7f0802a7;
    public static int ic_cn_external_filled = 0x7f0802a8;
    public static int ic_cn_external_outline = 0x7f0802a9;
    public static int ic_cn_facebook = 0x7f0802aa;
    public static int ic_cn_facts_features_filled = 0x7f0802ab;
    public static int ic_cn_facts_features_outline = 0x7f0802ac;
    public static int ic_cn_file_csv_filled = 0x7f0802ad;
    public static int ic_cn_file_csv_outline = 0x7f0802ae;
    /**
     * file_filled (0x7f0802af) and file_outline (0x7f0802b2) are three apart because
     * file_merge_filled and file_merge_outline sort between them. Meanwhile, file_csv, file_pdf,
     * file_split, file_spreadsheet and file_text each form their own adjacent pair around this
     * group.
     */
    public static int ic_cn_file_filled = 0x7f0802af;
    public static int ic_cn_file_merge_filled = 0x7f0802b0;
    public static int ic_cn_file_merge_outline = 0x7f0802b1;
    public static int ic_cn_file_outline = 0x7f0802b2;
    public static int ic_cn_file_pdf_filled = 0x7f0802b3;
    public static int ic_cn_file_pdf_outline = 0x7f0802b4;
    public static int ic_cn_file_split_filled = 0x7f0802b5;
    public static int ic_cn_file_split_outline = 0x7f0802b6;
    public static int ic_cn_file_spreadsheet_filled = 0x7f0802b7;
    public static int ic_cn_file_spreadsheet_outline = 0x7f0802b8;
    public static int ic_cn_file_text_filled = 0x7f0802b9;
    public static int ic_cn_file_text_outline = 0x7f0802ba;
    public static int ic_cn_filter_filled = 0x7f0802bb;
    public static int ic_cn_filter_outline = 0x7f0802bc;
    public static int ic_cn_finger_draw_filled = 0x7f0802bd;
    public static int ic_cn_finger_draw_outline = 0x7f0802be;
    public static int ic_cn_fire_filled = 0x7f0802bf;
    public static int ic_cn_fire_outline = 0x7f0802c0;
    public static int ic_cn_fireplace_filled = 0x7f0802c1;
    public static int ic_cn_fireplace_outline = 0x7f0802c2;
    /**
     * flag and flag_pointed both keep adjacent pairs (0x7f0802c3/0x7f0802c4, then
     * 0x7f0802c5/0x7f0802c6) because _pointed sorts after _outline. A longer name splits a pair
     * only when its extra word sorts between filled and outline.
     */
    public static int ic_cn_flag_filled = 0x7f0802c3;
    public static int ic_cn_flag_outline = 0x7f0802c4;
    public static int ic_cn_flag_pointed_filled = 0x7f0802c5;
    public static int ic_cn_flag_pointed_outline = 0x7f0802c6;
    public static int ic_cn_flood_filled = 0x7f0802c7;
    public static int ic_cn_flood_outline = 0x7f0802c8;
    public static int ic_cn_floor_plan_filled = 0x7f0802c9;
    public static int ic_cn_floor_plan_outline = 0x7f0802ca;
    public static int ic_cn_folder_filled = 0x7f0802cb;
    public static int ic_cn_folder_outline = 0x7f0802cc;
    public static int ic_cn_full_screen_filled = 0x7f0802cd;
    public static int ic_cn_full_screen_outline = 0x7f0802ce;
    public static int ic_cn_gas_station_filled = 0x7f0802cf;
    public static int ic_cn_gas_station_outline = 0x7f0802d0;
    public static int ic_cn_gift_filled = 0x7f0802d1;
    public static int ic_cn_gift_outline = 0x7f0802d2;
    public static int ic_cn_globe_filled = 0x7f0802d3;
    public static int ic_cn_globe_outline = 0x7f0802d4;
    public static int ic_cn_grid_filled = 0x7f0802d5;
    public static int ic_cn_grid_outline = 0x7f0802d6;
    public static int ic_cn_grocery_store_filled = 0x7f0802d7;
    public static int ic_cn_grocery_store_outline = 0x7f0802d8;
    public static int ic_cn_gym_filled = 0x7f0802d9;
    public static int ic_cn_gym_outline = 0x7f0802da;
    public static int ic_cn_hammer_filled = 0x7f0802db;
    public static int ic_cn_hammer_outline = 0x7f0802dc;
    public static int ic_cn_handshake_filled = 0x7f0802dd;
    public static int ic_cn_handshake_outline = 0x7f0802de;
    public static int ic_cn_hard_hat_filled = 0x7f0802df;
    public static int ic_cn_hard_hat_outline = 0x7f0802e0;
    public static int ic_cn_hdr_filled = 0x7f0802e1;
    public static int ic_cn_hdr_outline = 0x7f0802e2;
    public static int ic_cn_hearing_aid_filled = 0x7f0802e3;
    public static int ic_cn_hearing_aid_outline = 0x7f0802e4;
    public static int ic_cn_heart_filled = 0x7f0802e5;
    public static int ic_cn_heart_outline = 0x7f0802e6;
    /**
     * heart_selector (0x7f0802e7) follows the heart pair as a third heart entry with neither
     * suffix. Its contents are not shown here, so do not assume it matches heart_filled
     * (0x7f0802e5) or heart_outline (0x7f0802e6).
     */
    public static int ic_cn_heart_selector = 0x7f0802e7;
    public static int ic_cn_heat_filled = 0x7f0802e8;
    public static int ic_cn_heat_outline = 0x7f0802e9;
    public static int ic_cn_heating_filled = 0x7f0802ea;
    public static int ic_cn_heating_outline = 0x7f0802eb;
    public static int ic_cn_hide_filled = 0x7f0802ec;
    public static int ic_cn_hide_outline = 0x7f0802ed;
    public static int ic_cn_high_five_filled = 0x7f0802ee;
    public static int ic_cn_high_five_outline = 0x7f0802ef;
    public static int ic_cn_hoa_filled = 0x7f0802f0;
    public static int ic_cn_hoa_outline = 0x7f0802f1;
    public static int ic_cn_home_compare_filled = 0x7f0802f2;
    public static int ic_cn_home_compare_outline = 0x7f0802f3;
    public static int ic_cn_home_similar_filled = 0x7f0802f4;
    public static int ic_cn_home_similar_outline = 0x7f0802f5;
    public static int ic_cn_home_type_filled = 0x7f0802f6;
    public static int ic_cn_home_type_outline = 0x7f0802f7;
    public static int ic_cn_homes_filled = 0x7f0802f8;
    public static int ic_cn_homes_outline = 0x7f0802f9;
    public static int ic_cn_hospital_filled = 0x7f0802fa;
    public static int ic_cn_hospital_outline = 0x7f0802fb;
    public static int ic_cn_hourglass_filled = 0x7f0802fc;
    public static int ic_cn_hourglass_outline = 0x7f0802fd;
    public static int ic_cn_house_checkmark_filled = 0x7f0802ff;
    public static int ic_cn_house_checkmark_outline = 0x7f080300;
    public static int ic_cn_house_clock_filled = 0x7f080301;
    public static int ic_cn_house_clock_outline = 0x7f080302;
    /**
     * The house base splits the same way as camera: house_filled is 0x7f080303, house_heart_filled
     * and house_heart_outline take the next two values, and house_outline is 0x7f080306.
     * house_checkmark and house_clock sort before house_filled and keep their pairs adjacent.
     */
    public static int ic_cn_house_filled = 0x7f080303;
    public static int ic_cn_house_heart_filled = 0x7f080304;
    public static int ic_cn_house_heart_outline = 0x7f080305;
    public static int ic_cn_house_outline = 0x7f080306;
    public static int ic_cn_house_user_filled = 0x7f080307;
    public static int ic_cn_house_user_outline = 0x7f080308;
    public static int ic_cn_id_badge_filled = 0x7f080309;
    public static int ic_cn_id_badge_outline = 0x7f08030a;
    public static int ic_cn_id_card_filled = 0x7f08030b;
    public static int ic_cn_id_card_outline = 0x7f08030c;
    public static int ic_cn_inbox_filled = 0x7f08030d;
    public static int ic_cn_inbox_outline = 0x7f08030e;
    public static int ic_cn_info_filled = 0x7f08030f;
    public static int ic_cn_info_outline = 0x7f080310;
    public static int ic_cn_initials_filled = 0x7f080311;
    public static int ic_cn_initials_outline = 0x7f080312;
    public static int ic_cn_instagram = 0x7f080313;
    public static int ic_cn_iso_filled = 0x7f080314;
    public static int ic_cn_iso_outline = 0x7f080315;
    public static int ic_cn_key_filled = 0x7f080316;
    public static int ic_cn_key_outline = 0x7f080317;
    public static int ic_cn_keyboard_filled = 0x7f080318;
    public static int ic_cn_keyboard_outline = 0x7f080319;
    public static int ic_cn_kitchen_filled = 0x7f08031a;
    public static int ic_cn_kitchen_outline = 0x7f08031b;
    public static int ic_cn_laptop_filled = 0x7f08031c;
    public static int ic_cn_laptop_outline = 0x7f08031d;
    public static int ic_cn_laundromat_filled = 0x7f08031e;
    public static int ic_cn_laundromat_outline = 0x7f08031f;
    public static int ic_cn_laundry_filled = 0x7f080320;
    public static int ic_cn_laundry_outline = 0x7f080321;
    public static int ic_cn_layers_filled = 0x7f080322;
    public static int ic_cn_layers_outline = 0x7f080323;
    public static int ic_cn_leaf_filled = 0x7f080324;
    public static int ic_cn_leaf_outline = 0x7f080325;
    public static int ic_cn_legal_filled = 0x7f080326;
    public static int ic_cn_legal_outline = 0x7f080327;
    public static int ic_cn_light_bulb_filled = 0x7f080328;
    public static int ic_cn_light_bulb_outline = 0x7f080329;
    public static int ic_cn_lightning_filled = 0x7f08032a;
    public static int ic_cn_lightning_outline = 0x7f08032b;
    public static int ic_cn_link_broken_filled = 0x7f08032c;
    public static int ic_cn_link_broken_outline = 0x7f08032d;
    /**
     * link_broken sorts before the plain link pair because b precedes f. So the broken pair
     * (0x7f08032c/0x7f08032d) comes first, and link_filled and link_outline follow at 0x7f08032e
     * and 0x7f08032f.
     */
    public static int ic_cn_link_filled = 0x7f08032e;
    public static int ic_cn_link_outline = 0x7f08032f;
    public static int ic_cn_linkedin = 0x7f080330;
    public static int ic_cn_list_bulleted_filled = 0x7f080331;
    public static int ic_cn_list_bulleted_outline = 0x7f080332;
    public static int ic_cn_list_numbered_filled = 0x7f080333;
    public static int ic_cn_list_numbered_outline = 0x7f080334;
    public static int ic_cn_live_broadcast_filled = 0x7f080335;
    public static int ic_cn_live_broadcast_outline = 0x7f080336;
    public static int ic_cn_living_room_filled = 0x7f080337;
    public static int ic_cn_living_room_outline = 0x7f080338;
    public static int ic_cn_location_arrow_filled = 0x7f080339;
    public static int ic_cn_location_arrow_outline = 0x7f08033a;
    public static int ic_cn_location_filled = 0x7f08033b;
    public static int ic_cn_location_outline = 0x7f08033c;
    public static int ic_cn_lock_closed_filled = 0x7f08033d;
    public static int ic_cn_lock_closed_outline = 0x7f08033e;
    public static int ic_cn_lock_open_filled = 0x7f08033f;
    public static int ic_cn_lock_open_outline = 0x7f080340;
    public static int ic_cn_long_press_filled = 0x7f080341;
    public static int ic_cn_long_press_outline = 0x7f080342;
    public static int ic_cn_lot_size_filled = 0x7f080343;
    public static int ic_cn_lot_size_outline = 0x7f080344;
    public static int ic_cn_mail_filled = 0x7f080345;
    public static int ic_cn_mail_outline = 0x7f080346;
    public static int ic_cn_manufactured_filled = 0x7f080347;
    public static int ic_cn_manufactured_outline = 0x7f080348;
    public static int ic_cn_map_draw_filled = 0x7f080349;
    public static int ic_cn_map_draw_outline = 0x7f08034a;
    public static int ic_cn_map_filled = 0x7f08034b;
    public static int ic_cn_map_outline = 0x7f08034c;
    public static int ic_cn_medical_facility_filled = 0x7f08034d;
    public static int ic_cn_medical_facility_outline = 0x7f08034e;
    public static int ic_cn_megaphone_filled = 0x7f08034f;
    public static int ic_cn_megaphone_outline = 0x7f080350;
    public static int ic_cn_menu_filled = 0x7f080351;
    public static int ic_cn_menu_outline = 0x7f080352;
    public static int ic_cn_message_add_filled = 0x7f080353;
    public static int ic_cn_message_add_outline = 0x7f080354;
    /**
     * message_filled is 0x7f080355 and message_outline is 0x7f080359. message_heart_filled and
     * message_heart_outline sort between them, and no field here holds the value 0x7f080356, so
     * the two base variants are four apart.
     */
    public static int ic_cn_message_filled = 0x7f080355;
    public static int ic_cn_message_heart_filled = 0x7f080357;
    public static int ic_cn_message_heart_outline = 0x7f080358;
    public static int ic_cn_message_outline = 0x7f080359;
    public static int ic_cn_message_question_filled = 0x7f08035a;
    public static int ic_cn_message_question_outline = 0x7f08035b;
    public static int ic_cn_microphone_filled = 0x7f08035c;
    public static int ic_cn_microphone_outline = 0x7f08035d;
    public static int ic_cn_minus_circle_filled = 0x7f08035e;
    public static int ic_cn_minus_circle_outline = 0x7f08035f;
    public static int ic_cn_minus_filled = 0x7f080360;
    public static int ic_cn_minus_outline = 0x7f080361;
    public static int ic_cn_mls_filled = 0x7f080362;
    public static int ic_cn_mls_outline = 0x7f080363;
    public static int ic_cn_monitor_filled = 0x7f080364;
    public static int ic_cn_monitor_outline = 0x7f080365;
    public static int ic_cn_more_filled = 0x7f080366;
    public static int ic_cn_more_outline = 0x7f080367;
    public static int ic_cn_more_vertical_filled = 0x7f080368;
    public static int ic_cn_more_vertical_outline = 0x7f080369;
    public static int ic_cn_mouse_pointer_filled = 0x7f08036a;
    public static int ic_cn_mouse_pointer_outline = 0x7f08036b;
    public static int ic_cn_moving_truck_filled = 0x7f08036c;
    public static int ic_cn_moving_truck_outline = 0x7f08036d;
    public static int ic_cn_multi_family_filled = 0x7f08036e;
    public static int ic_cn_multi_family_outilne = 0x7f08036f;
    public static int ic_cn_night_life_filled = 0x7f080371;
    public static int ic_cn_night_life_outline = 0x7f080372;
    public static int ic_cn_no_pets_filled = 0x7f080373;
    public static int ic_cn_no_pets_outline = 0x7f080374;
    public static int ic_cn_note_filled = 0x7f080375;
    public static int ic_cn_note_outline = 0x7f080376;
    public static int ic_cn_note_plus_filled = 0x7f080377;
    public static int ic_cn_note_plus_outline = 0x7f080378;
    public static int ic_cn_notification_filled = 0x7f080379;
    public static int ic_cn_notification_outline = 0x7f08037a;
    public static int ic_cn_paint_roller_filled = 0x7f08037b;
    public static int ic_cn_paint_roller_outline = 0x7f08037c;
    public static int ic_cn_panel_left_close_filled = 0x7f08037d;
    public static int ic_cn_panel_left_close_outline = 0x7f08037e;
    public static int ic_cn_panel_left_open_filled = 0x7f08037f;
    public static int ic_cn_panel_left_open_outline = 0x7f080380;
    public static int ic_cn_panorama_360_filled = 0x7f080381;
    public static int ic_cn_panorama_360_outline = 0x7f080382;
    public static int ic_cn_panorama_filled = 0x7f080383;
    public static int ic_cn_panorama_outline = 0x7f080384;
    public static int ic_cn_parking_filled = 0x7f080385;
    public static int ic_cn_parking_outline = 0x7f080386;
    public static int ic_cn_paste_filled = 0x7f080387;
    public static int ic_cn_paste_outline = 0x7f080388;
    public static int ic_cn_patio_filled = 0x7f080389;
    public static int ic_cn_patio_outline = 0x7f08038a;
    public static int ic_cn_pause_circle_filled = 0x7f08038b;
    public static int ic_cn_pause_circle_outline = 0x7f08038c;
    public static int ic_cn_pause_filled = 0x7f08038d;
    public static int ic_cn_pause_outline = 0x7f08038e;
    public static int ic_cn_pedestrian_filled = 0x7f08038f;
    public static int ic_cn_pedestrian_outline = 0x7f080390;
    public static int ic_cn_pets_filled = 0x7f080391;
    public static int ic_cn_pets_outline = 0x7f080392;
    public static int ic_cn_pharmacy_filled = 0x7f080393;
    public static int ic_cn_pharmacy_outline = 0x7f080394;
    public static int ic_cn_phone_circle_filled = 0x7f080395;
    public static int ic_cn_phone_circle_outline = 0x7f080396;
    public static int ic_cn_phone_filled = 0x7f080397;
    public static int ic_cn_phone_outline = 0x7f080398;
    public static int ic_cn_photos_filled = 0x7f080399;
    public static int ic_cn_photos_outline = 0x7f08039a;
    public static int ic_cn_piggy_bank_filled = 0x7f08039b;
    public static int ic_cn_piggy_bank_outline = 0x7f08039c;
    public static int ic_cn_pinterest = 0x7f08039d;
    public static int ic_cn_play_circle_filled = 0x7f08039e;
    public static int ic_cn_play_circle_outline = 0x7f08039f;
    public static int ic_cn_play_filled = 0x7f0803a0;
    public static int ic_cn_play_outline = 0x7f0803a1;
    public static int ic_cn_plus_circle_filled = 0x7f0803a2;
    public static int ic_cn_plus_circle_outline = 0x7f0803a3;
    public static int ic_cn_plus_filled = 0x7f0803a4;
    public static int ic_cn_plus_outline = 0x7f0803a5;
    public static int ic_cn_pointer_down_filled = 0x7f0803a6;
    public static int ic_cn_pointer_down_outline = 0x7f0803a7;
    public static int ic_cn_pointer_up_filled = 0x7f0803a8;
    public static int ic_cn_pointer_up_outline = 0x7f0803a9;
    public static int ic_cn_price_sqft_filled = 0x7f0803aa;
    public static int ic_cn_price_sqft_outline = 0x7f0803ab;
    public static int ic_cn_print_filled = 0x7f0803ac;
    public static int ic_cn_print_outline = 0x7f0803ad;
    public static int ic_cn_professional_filled = 0x7f0803ae;
    public static int ic_cn_professional_outline = 0x7f0803af;
    public static int ic_cn_profile_filled = 0x7f0803b0;
    public static int ic_cn_profile_outline = 0x7f0803b1;
    public static int ic_cn_public_transit_filled = 0x7f0803b2;
    public static int ic_cn_public_transit_outline = 0x7f0803b3;
    public static int ic_cn_question_mark_circle_filled = 0x7f0803b4;
    public static int ic_cn_question_mark_circle_outline = 0x7f0803b5;
    public static int ic_cn_quote_filled = 0x7f0803b6;
    public static int ic_cn_quote_outline = 0x7f0803b7;
    public static int ic_cn_radio_button_icon_filled = 0x7f0803b8;
    public static int ic_cn_radio_button_icon_outline = 0x7f0803b9;
    /**
     * The rate_ faces sort by name, not by mood: happy (0x7f0803ba), then ok, unhappy and
     * very_happy, with very_unhappy (0x7f0803c2) last. A position on a satisfaction scale
     * therefore cannot be turned into one of these IDs by an offset from rate_happy_filled.
     */
    public static int ic_cn_rate_happy_filled = 0x7f0803ba;
    public static int ic_cn_rate_happy_outline = 0x7f0803bb;
    public static int ic_cn_rate_ok_filled = 0x7f0803bc;
    public static int ic_cn_rate_ok_outline = 0x7f0803bd;
    public static int ic_cn_rate_unhappy_filled = 0x7f0803be;
    public static int ic_cn_rate_unhappy_outline = 0x7f0803bf;
    public static int ic_cn_rate_very_happy_filled = 0x7f0803c0;
    public static int ic_cn_rate_very_happy_outline = 0x7f0803c1;
    public static int ic_cn_rate_very_unhappy_filled = 0x7f0803c2;
    public static int ic_cn_rate_very_unhappy_outline = 0x7f0803c3;
    public static int ic_cn_recreation_filled = 0x7f0803c4;
    public static int ic_cn_recreation_outline = 0x7f0803c5;
    public static int ic_cn_redo_filled = 0x7f0803c6;
    public static int ic_cn_redo_outline = 0x7f0803c7;
    public static int ic_cn_reload_filled = 0x7f0803c8;
    public static int ic_cn_reload_outline = 0x7f0803c9;
    public static int ic_cn_rename_filled = 0x7f0803ca;
    public static int ic_cn_rename_outline = 0x7f0803cb;
    public static int ic_cn_reorder_filled = 0x7f0803cc;
    public static int ic_cn_reorder_outline = 0x7f0803cd;
    public static int ic_cn_reply_filled = 0x7f0803ce;
    public static int ic_cn_reply_outline = 0x7f0803cf;
    public static int ic_cn_restaurant_filled = 0x7f0803d0;
    public static int ic_cn_restaurant_outline = 0x7f0803d1;
    public static int ic_cn_restore_mail_filled = 0x7f0803d2;
    public static int ic_cn_restore_mail_outline = 0x7f0803d3;
    public static int ic_cn_reveal_filled = 0x7f0803d4;
    public static int ic_cn_reveal_outline = 0x7f0803d5;
    public static int ic_cn_rotate_clockwise_filled = 0x7f0803d6;
    public static int ic_cn_rotate_clockwise_outline = 0x7f0803d7;
    public static int ic_cn_rotate_counter_clockwise_filled = 0x7f0803d8;
    public static int ic_cn_rotate_counter_clockwise_outline = 0x7f0803d9;
    public static int ic_cn_school_alternate_filled = 0x7f0803da;
    public static int ic_cn_school_alternate_outline = 0x7f0803db;
    public static int ic_cn_school_filled = 0x7f0803dc;
    public static int ic_cn_school_outline = 0x7f0803dd;
    /**
     * search_bar_close_filled and search_bar_mic_filled exist only in a _filled form, with no
     * _outline fields. By contrast, search_filled (0x7f0803e0) and search_outline (0x7f0803e3) do
     * form a pair, split by the two search_heart entries.
     */
    public static int ic_cn_search_bar_close_filled = 0x7f0803de;
    public static int ic_cn_search_bar_mic_filled = 0x7f0803df;
    public static int ic_cn_search_filled = 0x7f0803e0;
    public static int ic_cn_search_heart_filled = 0x7f0803e1;
    public static int ic_cn_search_heart_outline = 0x7f0803e2;
    public static int ic_cn_search_outline = 0x7f0803e3;
    public static int ic_cn_send_filled = 0x7f0803e4;
    public static int ic_cn_send_outline = 0x7f0803e5;
    public static int ic_cn_settings_filled = 0x7f0803e6;
    public static int ic_cn_settings_outline = 0x7f0803e7;
    public static int ic_cn_share_android_filled = 0x7f0803e8;
    public static int ic_cn_share_android_outline = 0x7f0803e9;
    public static int ic_cn_share_filled = 0x7f0803ea;
    public static int ic_cn_share_outline = 0x7f0803eb;
    public static int ic_cn_shield_checkmark_filled = 0x7f0803ec;
    public static int ic_cn_shield_checkmark_outline = 0x7f0803ed;
    public static int ic_cn_shield_filled = 0x7f0803ee;
    public static int ic_cn_shield_outline = 0x7f0803ef;
    public static int ic_cn_shopping_filled = 0x7f0803f0;
    public static int ic_cn_shopping_outline = 0x7f0803f1;
    public static int ic_cn_shovel_filled = 0x7f0803f2;
    public static int ic_cn_shovel_outline = 0x7f0803f3;
    public static int ic_cn_signature_filled = 0x7f0803f4;
    public static int ic_cn_signature_outline = 0x7f0803f5;
    public static int ic_cn_smartphone_filled = 0x7f0803f6;
    public static int ic_cn_smartphone_outline = 0x7f0803f7;
    public static int ic_cn_sort_ascending_filled = 0x7f0803f8;
    public static int ic_cn_sort_ascending_outline = 0x7f0803f9;
    public static int ic_cn_sort_descending_filled = 0x7f0803fa;
    public static int ic_cn_sort_descending_outline = 0x7f0803fb;
    public static int ic_cn_sort_filled = 0x7f0803fc;
    public static int ic_cn_sort_outline = 0x7f0803fd;
    public static int ic_cn_spam_folder_filled = 0x7f0803fe;
    public static int ic_cn_spam_folder_outline = 0x7f0803ff;
    public static int ic_cn_sparkle_filled = 0x7f080400;
    public static int ic_cn_sparkle_outline = 0x7f080401;
    public static int ic_cn_square_feet_filled = 0x7f080402;
    public static int ic_cn_square_feet_outline = 0x7f080403;
    /**
     * The star entries are named by percentage, and string order puts 100 before 25. So
     * star_0_percent is 0x7f080406, star_100_percent 0x7f080407, star_25_percent 0x7f080408,
     * star_50_percent 0x7f080409 and star_75_percent 0x7f08040a. A quarter-step rating cannot be
     * mapped by adding the step count to the 0% ID: for 100% that gives 0x7f080406 + 4 =
     * 0x7f08040a, which is the 75% icon.
     */
    public static int ic_cn_star_0_percent = 0x7f080406;
    public static int ic_cn_star_100_percent = 0x7f080407;
    public static int ic_cn_star_25_percent = 0x7f080408;
    public static int ic_cn_star_50_percent = 0x7f080409;
    public static int ic_cn_star_75_percent = 0x7f08040a;
    /**
     * stop_2 sorts ahead of stop because the digit 2 comes before the letter f. The pairs
     * therefore run stop_2_filled 0x7f08040b and stop_2_outline 0x7f08040c, then stop_filled
     * 0x7f08040d and stop_outline 0x7f08040e.
     */
    public static int ic_cn_stop_2_filled = 0x7f08040b;
    public static int ic_cn_stop_2_outline = 0x7f08040c;
    public static int ic_cn_stop_filled = 0x7f08040d;
    public static int ic_cn_stop_outline = 0x7f08040e;
    public static int ic_cn_street_view_filled = 0x7f08040f;
    public static int ic_cn_street_view_outline = 0x7f080410;
    public static int ic_cn_swipe_filled = 0x7f080411;
    public static int ic_cn_swipe_outline = 0x7f080412;
    public static int ic_cn_sync_filled = 0x7f080413;
    public static int ic_cn_sync_outline = 0x7f080414;
    public static int ic_cn_tablet_filled = 0x7f080415;
    public static int ic_cn_tablet_outline = 0x7f080416;
    public static int ic_cn_tag_dollar_sign_filled = 0x7f080417;
    public static int ic_cn_tag_dollar_sign_outline = 0x7f080418;
    public static int ic_cn_tag_filled = 0x7f080419;
    public static int ic_cn_tag_outline = 0x7f08041a;
    public static int ic_cn_target_filled = 0x7f08041b;
    public static int ic_cn_target_outline = 0x7f08041c;
    public static int ic_cn_tax_filled = 0x7f08041d;
    public static int ic_cn_tax_outline = 0x7f08041e;
    public static int ic_cn_tea_filled = 0x7f08041f;
    public static int ic_cn_tea_outline = 0x7f080420;
    /**
     * The text formatting icons (align center, left and right, bold, color, italics, underlined)
     * are seven adjacent pairs from 0x7f080421 to 0x7f08042e. Each outline is exactly one above
     * its filled partner, since no other name sorts inside this run.
     */
    public static int ic_cn_text_align_center_filled = 0x7f080421;
    public static int ic_cn_text_align_center_outline = 0x7f080422;
    public static int ic_cn_text_align_left_filled = 0x7f080423;
    public static int ic_cn_text_align_left_outline = 0x7f080424;
    public static int ic_cn_text_align_right_filled = 0x7f080425;
    public static int ic_cn_text_align_right_outline = 0x7f080426;
    public static int ic_cn_text_bold_filled = 0x7f080427;
    public static int ic_cn_text_bold_outline = 0x7f080428;
    public static int ic_cn_text_color_filled = 0x7f080429;
    public static int ic_cn_text_color_outline = 0x7f08042a;
    public static int ic_cn_text_italics_filled = 0x7f08042b;
    public static int ic_cn_text_italics_outline = 0x7f08042c;
    public static int ic_cn_text_underlined_filled = 0x7f08042d;
    public static int ic_cn_text_underlined_outline = 0x7f08042e;
    public static int ic_cn_three_dimensional_filled = 0x7f08042f;
    public static int ic_cn_three_dimensional_outline = 0x7f080430;
    public static int ic_cn_thumbs_down_filled = 0x7f080431;
    public static int ic_cn_thumbs_down_outline = 0x7f080432;
    public static int ic_cn_thumbs_up_filled = 0x7f080433;
    public static int ic_cn_thumbs_up_outline = 0x7f080434;
    public static int ic_cn_tiktok = 0x7f080435;
    public static int ic_cn_top_agent = 0x7f080436;
    public static int ic_cn_tour_door_filled = 0x7f080437;
    public static int ic_cn_tour_door_outline = 0x7f080438;
    public static int ic_cn_townhouse_filled = 0x7f080439;
    public static int ic_cn_townhouse_outline = 0x7f08043a;
    public static int ic_cn_tree_bench_filled = 0x7f08043b;
    public static int ic_cn_tree_bench_outline = 0x7f08043c;
    /**
     * trees_evergreen sorts before the plain trees pair, so trees_filled is 0x7f08043f, just after
     * the evergreen pair at 0x7f08043d and 0x7f08043e. tree_bench sorts earlier still, because
     * tree_ precedes trees.
     */
    public static int ic_cn_trees_evergreen_filled = 0x7f08043d;
    public static int ic_cn_trees_evergreen_outline = 0x7f08043e;
    public static int ic_cn_trees_filled = 0x7f08043f;
    public static int ic_cn_trees_outline = 0x7f080440;
    public static int ic_cn_trending_filled = 0x7f080441;
    public static int ic_cn_trending_outline = 0x7f080442;
    public static int ic_cn_trophy_filled = 0x7f080443;
    public static int ic_cn_trophy_outline = 0x7f080444;
    public static int ic_cn_twitter = 0x7f080445;
    public static int ic_cn_unconstrained_flyover_filled = 0x7f080446;
    public static int ic_cn_unconstrained_flyover_outline = 0x7f080447;
    public static int ic_cn_unconstrained_walkthrough_filled = 0x7f080448;
    public static int ic_cn_unconstrained_walkthrough_outline = 0x7f080449;
    public static int ic_cn_undo_filled = 0x7f08044a;
    public static int ic_cn_undo_outline = 0x7f08044b;
    public static int ic_cn_upload_filled = 0x7f08044c;
    public static int ic_cn_upload_outline = 0x7f08044d;
    public static int ic_cn_user_add_filled = 0x7f08044e;
    public static int ic_cn_user_add_outline = 0x7f08044f;
    /**
     * user_filled (0x7f080450) and user_outline (0x7f080453) are split by the user_group pair.
     * user_add sorts before them and user_settings after, and each of those stays adjacent.
     */
    public static int ic_cn_user_filled = 0x7f080450;
    public static int ic_cn_user_group_filled = 0x7f080451;
    public static int ic_cn_user_group_outline = 0x7f080452;
    public static int ic_cn_user_outline = 0x7f080453;
    public static int ic_cn_user_settings_filled = 0x7f080454;
    public static int ic_cn_user_settings_outline = 0x7f080455;
    public static int ic_cn_video_camera_filled = 0x7f080456;
    public static int ic_cn_video_camera_outline = 0x7f080457;
    public static int ic_cn_video_file_filled = 0x7f080458;
    public static int ic_cn_video_file_outline = 0x7f080459;
    /**
     * volume_filled is 0x7f08045a. The low, mid and muted pairs then take the next six values, and
     * volume_outline is 0x7f080461, seven above its filled partner.
     */
    public static int ic_cn_volume_filled = 0x7f08045a;
    public static int ic_cn_volume_low_filled = 0x7f08045b;
    public static int ic_cn_volume_low_outline = 0x7f08045c;
    public static int ic_cn_volume_mid_filled = 0x7f08045d;
    public static int ic_cn_volume_mid_outline = 0x7f08045e;
    public static int ic_cn_volume_muted_filled = 0x7f08045f;
    public static int ic_cn_volume_muted_outline = 0x7f080460;
    public static int ic_cn_volume_outline = 0x7f080461;
    public static int ic_cn_warning_filled = 0x7f080462;
    public static int ic_cn_warning_outline = 0x7f080463;
    public static int ic_cn_water_filled = 0x7f080464;
    public static int ic_cn_water_outline = 0x7f080465;
    public static int ic_cn_whatsapp = 0x7f080466;
    public static int ic_cn_wheelchair_filled = 0x7f080467;
    public static int ic_cn_wheelchair_outline = 0x7f080468;
    public static int ic_cn_white_balance_filled = 0x7f080469;
    public static int ic_cn_white_balance_outline = 0x7f08046a;
    public static int ic_cn_wind_filled = 0x7f08046b;
    public static int ic_cn_wind_outline = 0x7f08046c;
    public static int ic_cn_wrench_filled = 0x7f08046d;
    public static int ic_cn_wrench_outline = 0x7f08046e;
    public static int ic_cn_yard_sign_filled = 0x7f08046f;
    public static int ic_cn_yard_sign_outline = 0x7f080470;
    public static int ic_cn_youtube = 0x7f080471;
    public static int ic_cn_zillow_symbol = 0x7f080472;
    /**
     * zoom_in and zoom_out close the ic_cn_ block with adjacent pairs at 0x7f080474/0x7f080475 and
     * 0x7f080476/0x7f080477. The fields after this point use other prefixes.
     */
    public static int ic_cn_zoom_in_filled = 0x7f080474;
    public static int ic_cn_zoom_in_outline = 0x7f080475;
    public static int ic_cn_zoom_out_filled = 0x7f080476;
    public static int ic_cn_zoom_out_outline = 0x7f080477;
    /**
     * The pager dot drawables are scattered by name. default_pager_dot_solid and _transparent are
     * 0x7f08047d and 0x7f08047e, selected_pager_dot is 0x7f0804f2, and tab_pager_selector_solid
     * and _transparent are 0x7f0804fb and 0x7f0804fc. No single value range covers all of them
     * without also covering the progress meter and property card entries in between, so each field
     * must be named.
     */
    public static int ic_default_pager_dot_solid = 0x7f08047d;
    public static int ic_default_pager_dot_transparent = 0x7f08047e;
    /**
     * The progress meter has a drawable here only for the current step. The string table in this
     * package has separate text entries for the complete, incomplete and not started states.
     */
    public static int ic_progress_meter_current_step = 0x7f0804df;
    /**
     * The property card save heart is its own pair, heart_save_default (0x7f0804e0) and
     * heart_save_toggle_on (0x7f0804e1), distinct from the ic_cn_heart entries. Swapping one set
     * for the other changes which resources are drawn.
     */
    public static int ic_property_card_heart_save_default = 0x7f0804e0;
    public static int ic_property_card_heart_save_toggle_on = 0x7f0804e1;
    public static int ic_selected_pager_dot = 0x7f0804f2;
    public static int ic_tab_pager_selector_solid = 0x7f0804fb;
    public static int ic_tab_pager_selector_transparent = 0x7f0804fc;
    /**
     * im_cn_spot_error uses an im_ prefix rather than ic_, so it sorts after every ic_ entry, at
     * 0x7f08050e. It is a different resource from ic_cn_error_filled and ic_cn_error_outline
     * (0x7f0802a4 and 0x7f0802a5).
     */
    public static int im_cn_spot_error = 0x7f08050e;
    /**
     * The four inline alert backgrounds hold consecutive values from 0x7f08051c to 0x7f08051f in
     * the order error, info, success, warning. That order is alphabetical, not a ranking by
     * severity.
     */
    public static int inline_alert_background_error = 0x7f08051c;
    public static int inline_alert_background_info = 0x7f08051d;
    public static int inline_alert_background_success = 0x7f08051e;
    public static int inline_alert_background_warning = 0x7f08051f;
    /**
     * The two logo_cn_ entries are 0x7f08053c and 0x7f08053d. The second shares its trailing name
     * with an ic_cn_ field earlier in the table (0x7f080472), but it is a separate field and
     * resource.
     */
    public static int logo_cn_zillow = 0x7f08053c;
    public static int logo_cn_zillow_symbol = 0x7f08053d;
    /**
     * The large and small property card default images are adjacent (0x7f0805f0, 0x7f0805f1). They
     * are followed by the pressed filled and outline pair at 0x7f0805f2 and 0x7f0805f3, which uses
     * the same suffixes as the icon pairs.
     */
    public static int property_card_image_large_default = 0x7f0805f0;
    public static int property_card_image_small_default = 0x7f0805f1;
    public static int property_card_pressed_filled = 0x7f0805f2;
    public static int property_card_pressed_outline = 0x7f0805f3;
    /**
     * rating_stars_single_star_unfilled (0x7f0805fc) is not part of the ic_cn_star percentage set.
     * Its rating_ prefix places it near the end of the table.
     */
    public static int rating_stars_single_star_unfilled = 0x7f0805fc;
    /**
     * rounded_corner_background (0x7f080601) and badge_rounded_corner_background (0x7f08009d) are
     * different fields, so a shared suffix in the name does not mean a shared drawable.
     */
    public static int rounded_corner_background = 0x7f080601;
    /**
     * vertical_divider holds the highest value in this class, 0x7f080664, while horizontal_divider
     * sits near the start at 0x7f08017e. Sorting by name is what separates the two divider
     * orientations.
     */
    public static int vertical_divider = 0x7f080664;
}
