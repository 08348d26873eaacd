/*
 * Maps 163 string names used by this package to int ids, one public static field per name. A
 * single static block assigns all of them, and the JVM runs it once before any field is first read
 * from outside. The fields are not final, so no value is inlined into callers at compile time;
 * each read fetches the current number, and none can serve as a switch case label or annotation
 * value. Several names come in pairs, with and without a master_ prefix, and each pair holds two
 * distinct numbers.
 */
package com.galvedex.android.re.ui;

public final class R$string {
  /**
   * The leading underscore is part of the name, so callers write _3d_home_tour, since a Java
   * identifier cannot start with the digit 3. three_d_home, further down, is a separate field with
   * its own number.
   */
  public static int _3d_home_tour;

  public static int _3d_home_tour_icon;

  public static int _3d_home_tour_label;

  /**
   * address_copied_label and master_address_copied_label are distinct fields, 2132017271 and
   * 2132021402, so code reading one never gets the other's number.
   */
  public static int address_copied_label;

  public static int address_copied_toast;

  public static int amenity_map_activity_label;

  /**
   * app_description and app_name are adjacent, 2132017469 and 2132017470.
   */
  public static int app_description;

  public static int app_name;

  /**
   * The bdp_ fields spread from 2132017712 to 2132018095. The 3d panorama and tour pair form one
   * consecutive run, and the three error entries form another.
   */
  public static int bdp_3d_panorama;

  public static int bdp_3d_tour;

  public static int bdp_error_message_3d_tour;

  public static int bdp_error_message_zillow_3d_tour_presenter;

  public static int bdp_error_placeholder_image_view;

  public static int bdp_tour_dwell_time_event_label;

  /**
   * A second camera-permission entry exists as
   * master_we_are_sorry_you_have_not_granted_us_access_to_the_camera_on_your_device. The two hold
   * different numbers and are not interchangeable.
   */
  public static int camera_access_not_granted_to_take_photo;

  public static int cancel;

  public static int community_details_error_no_data;

  public static int compare_homes_snackbar_text;

  public static int content_description_icon;

  public static int enable_gps_text;

  /**
   * est_payment_colon and est_refi_payment_colon are 2132018991 and 2132018993, and no field here
   * holds the number between them.
   */
  public static int est_payment_colon;

  public static int est_refi_payment_colon;

  public static int foreclosure_disclaimer_dialog_message;

  public static int foreclosure_disclaimer_dialog_positive_button;

  public static int full_screen_photo_viewer_floorplan_tab_text;

  public static int full_screen_photo_viewer_photos_tab_text;

  /**
   * Paired with master_get_updates_on_your_search at 2132021497, while this field is 2132019508.
   */
  public static int get_updates_on_your_search;

  public static int goto_settings;

  /**
   * The thirteen home_details_community fields form one unbroken run, 2132019747 to 2132019759.
   * The see_fewer and see_more pairs for available homes and buildable plans sit at 2132019755 to
   * 2132019758.
   */
  public static int home_details_community_amenities;

  public static int home_details_community_available_homes;

  public static int home_details_community_buildable_plans;

  public static int home_details_community_by_builder;

  public static int home_details_community_features;

  public static int home_details_community_move_in_ready;

  public static int home_details_community_office_hours;

  public static int home_details_community_sales_office;

  public static int home_details_community_see_fewer_available_homes;

  public static int home_details_community_see_fewer_buildable_plans;

  public static int home_details_community_see_more_available_homes;

  public static int home_details_community_see_more_buildable_plans;

  public static int home_details_community_under_construction;

  public static int home_details_error_webview;

  public static int home_details_read_less;

  public static int home_details_read_more;

  public static int home_details_warning_no_street_view;

  public static int home_filter_amenities_text;

  public static int home_recommendation_rentals_title;

  /**
   * The homes_filter ids are scattered rather than consecutive: 2132019969, 2132019992,
   * 2132019993, 2132020031 and 2132020043.
   */
  public static int homes_filter_activity_label;

  public static int homes_filter_for_rent_listing_type_text;

  public static int homes_filter_for_sale_listing_type_text;

  public static int homes_filter_price_drop;

  public static int homes_filter_sold_listing_type_text;

  public static int homes_list_custom_boundary;

  /**
   * Of the zoom entries, only the zoomed-out case has a title field; the zoomed-in case has just a
   * message, at 2132020177.
   */
  public static int homes_map_zoomed_in_too_far_for_saved_search_message;

  public static int homes_map_zoomed_out_too_far_for_saved_search_message;

  public static int homes_map_zoomed_out_too_far_for_saved_search_title;

  /**
   * The four instant_offer fields take consecutive values 2132020625 to 2132020628.
   */
  public static int instant_offer_button;

  public static int instant_offer_heading;

  public static int instant_offer_subtitle;

  public static int instant_offer_title_for_sale;

  public static int legal_disclaimer_dialog_title;

  /**
   * The three location fields are consecutive, 2132020955 to 2132020957.
   */
  public static int location_not_available;

  public static int location_not_found_error_message;

  public static int location_not_found_error_title;

  /**
   * The five login ids are 2132021017 and then 2132021021 to 2132021024, so the first one stands
   * apart from the rest.
   */
  public static int login_save_search_description;

  public static int login_show_preforeclosure_home_description;

  public static int login_show_rental_messages_description;

  public static int login_show_saved_homes_description;

  public static int login_show_saved_searches_description;

  public static int map_view;

  /**
   * The forty master_-prefixed fields run from here to the one declared just before
   * mediastream_actionbar_title. Their values range from 2132021396 to 2132021722, with gaps
   * between them.
   */
  public static int master_accepts_zillow_application;

  public static int master_address_copied_label;

  public static int master_address_copied_to_clipboard_toast;

  public static int master_all_updates;

  public static int master_any;

  public static int master_apartment_community;

  public static int master_contact;

  public static int master_could_not_connect_to_zillow_please_check;

  public static int master_explore_zillow_offers;

  public static int master_filters;

  public static int master_get_updates_on_your_search;

  public static int master_hidden_homes_title_case;

  public static int master_home_type_title_case;

  public static int master_homes_top_matches_for_you;

  /**
   * master_income_restricted and its _constellation variant are adjacent, 2132021533 and
   * 2132021534.
   */
  public static int master_income_restricted;

  public static int master_income_restricted_constellation;

  public static int master_love_this_home;

  /**
   * master_max_hoa, master_maximum and master_minimum are three separate entries, at 2132021555,
   * 2132021556 and 2132021559.
   */
  public static int master_max_hoa;

  public static int master_maximum;

  public static int master_minimum;

  public static int master_nine_plus;

  public static int master_notifications_are_disabled;

  public static int master_open_settings;

  public static int master_owned_by_zillow;

  public static int master_please_enable_notifications_for_zillow_in_the_android;

  public static int master_release_claim;

  public static int master_rentals_for_you;

  public static int master_save_search_name_label;

  public static int master_searching;

  public static int master_see_all;

  public static int master_sell_your_current_home;

  public static int master_something_went_wrong;

  /**
   * Three street-view entries exist: master_street_view at 2132021681, its non_title_case variant
   * at 2132021682, and plain street_view at 2132025065.
   */
  public static int master_street_view;

  public static int master_street_view_non_title_case;

  /**
   * master_tag_hdp, _add and _edit take 2132021687 to 2132021689, while the unprefixed tag_hdp
   * trio takes 2132025139 to 2132025141.
   */
  public static int master_tag_hdp;

  public static int master_tag_hdp_add;

  public static int master_tag_hdp_edit;

  public static int master_updates;

  public static int master_we_are_sorry_you_have_not_granted_us_access_to_the_camera_on_your_device;

  public static int master_zillow_offers;

  /**
   * Spelled mediastream here but media_stream in this package's R$dimen, so each lookup must use
   * the exact spelling of its class.
   */
  public static int mediastream_actionbar_title;

  public static int mediastream_tile_button_text;

  public static int mediastream_tile_content_description;

  public static int mediastream_tile_textview_prompt;

  public static int mediastream_zo_label;

  /**
   * The twelve menu_ fields are alphabetical but not contiguous, spanning 2132021779 to
   * 2132021810.
   */
  public static int menu_add_more_claimed_homes_title;

  public static int menu_claim_home_title;

  public static int menu_delete_claim_home_title;

  public static int menu_delete_favorite_title;

  public static int menu_edit_home_facts_title;

  public static int menu_get_directions_title;

  public static int menu_hide_home_title;

  public static int menu_report_problem;

  public static int menu_unhide_home_title;

  public static int menu_unmute_home_title;

  public static int menu_view_home_tracker_title;

  /**
   * menu_your_tags at 2132021810 differs from your_tags at 2132025632, at the end of the list.
   */
  public static int menu_your_tags;

  /**
   * The channel id and channel name are adjacent entries, 2132022630 and 2132022631, and both are
   * int ids here rather than the strings they name.
   */
  public static int notification_basic_channel_id;

  public static int notification_basic_channel_name;

  public static int real_estate_map;

  public static int rental_application;

  public static int retry;

  public static int room_for_rent;

  /**
   * satellite_view at 2132024600, map_view at 2132021319 and real_estate_map at 2132024059 are
   * three unrelated numbers.
   */
  public static int satellite_view;

  /**
   * The saved_search_ fields take 2132024650 to 2132024653 and then 2132024657.
   */
  public static int saved_search_notification_action_contact;

  public static int saved_search_notification_all_updates;

  public static int saved_search_sign_in_upsell_header_text;

  public static int saved_search_sign_in_upsell_sub_header_text;

  public static int saved_search_update_error_message;

  /**
   * The four savedsearches_edit_defaultname variants (plain, with location, with location and
   * type, and with regions and type) take consecutive values 2132024662 to 2132024665.
   */
  public static int savedsearches_edit_defaultname;

  public static int savedsearches_edit_defaultname_with_location;

  public static int savedsearches_edit_defaultname_with_location_and_type;

  public static int savedsearches_edit_defaultname_with_regions_and_type;

  public static int savedsearches_promotion_dialog_confirmation_toast;

  /**
   * search_save_failed at 2132024805 sits apart from search_saved and search_saved_styled_toast,
   * which are adjacent at 2132024812 and 2132024813.
   */
  public static int search_save_failed;

  public static int search_saved;

  public static int search_saved_styled_toast;

  public static int see_similar_bottomsheet_title;

  public static int settings_saved_search_notification_failed;

  /**
   * something_went_wrong is 2132025028, distinct from master_something_went_wrong at 2132021675.
   */
  public static int something_went_wrong;

  public static int street_view;

  /**
   * The three system_settings_notifications_turned_off fields are consecutive, 2132025110 to
   * 2132025112.
   */
  public static int system_settings_notifications_turned_off;

  public static int system_settings_notifications_turned_off_button;

  public static int system_settings_notifications_turned_off_subheading;

  public static int tag_hdp;

  public static int tag_hdp_add;

  public static int tag_hdp_edit;

  public static int three_d_home;

  /**
   * The two toolbar ids are 2132025224 and 2132025227, so they are not adjacent.
   */
  public static int toolbar_back_content_description;

  public static int toolbar_overflow_label;

  public static int top_of_home_details_select_to_expand;

  public static int virtual_tour_attribution;

  public static int your_tags;

  static {
    // These assignments run once, in this order, when the class initializes. Any outside read of a
    // field triggers that initialization first, so readers see the assigned numbers rather than
    // the default 0.
    _3d_home_tour = 2132017152;
    _3d_home_tour_icon = 2132017153;
    _3d_home_tour_label = 2132017154;
    address_copied_label = 2132017271;
    address_copied_toast = 2132017272;
    amenity_map_activity_label = 2132017423;
    app_description = 2132017469;
    app_name = 2132017470;
    bdp_3d_panorama = 2132017712;
    bdp_3d_tour = 2132017713;
    bdp_error_message_3d_tour = 2132017802;
    bdp_error_message_zillow_3d_tour_presenter = 2132017803;
    bdp_error_placeholder_image_view = 2132017804;
    bdp_tour_dwell_time_event_label = 2132018095;
    camera_access_not_granted_to_take_photo = 2132018342;
    cancel = 2132018347;
    community_details_error_no_data = 2132018537;
    compare_homes_snackbar_text = 2132018581;
    content_description_icon = 2132018678;
    enable_gps_text = 2132018955;
    est_payment_colon = 2132018991;
    est_refi_payment_colon = 2132018993;
    foreclosure_disclaimer_dialog_message = 2132019457;
    foreclosure_disclaimer_dialog_positive_button = 2132019458;
    full_screen_photo_viewer_floorplan_tab_text = 2132019473;
    full_screen_photo_viewer_photos_tab_text = 2132019474;
    get_updates_on_your_search = 2132019508;
    goto_settings = 2132019517;
    home_details_community_amenities = 2132019747;
    home_details_community_available_homes = 2132019748;
    home_details_community_buildable_plans = 2132019749;
    home_details_community_by_builder = 2132019750;
    home_details_community_features = 2132019751;
    home_details_community_move_in_ready = 2132019752;
    home_details_community_office_hours = 2132019753;
    home_details_community_sales_office = 2132019754;
    home_details_community_see_fewer_available_homes = 2132019755;
    home_details_community_see_fewer_buildable_plans = 2132019756;
    home_details_community_see_more_available_homes = 2132019757;
    home_details_community_see_more_buildable_plans = 2132019758;
    home_details_community_under_construction = 2132019759;
    home_details_error_webview = 2132019762;
    home_details_read_less = 2132019764;
    home_details_read_more = 2132019765;
    home_details_warning_no_street_view = 2132019766;
    home_filter_amenities_text = 2132019768;
    home_recommendation_rentals_title = 2132019858;
    homes_filter_activity_label = 2132019969;
    homes_filter_for_rent_listing_type_text = 2132019992;
    homes_filter_for_sale_listing_type_text = 2132019993;
    homes_filter_price_drop = 2132020031;
    homes_filter_sold_listing_type_text = 2132020043;
    homes_list_custom_boundary = 2132020125;
    homes_map_zoomed_in_too_far_for_saved_search_message = 2132020177;
    homes_map_zoomed_out_too_far_for_saved_search_message = 2132020178;
    homes_map_zoomed_out_too_far_for_saved_search_title = 2132020179;
    instant_offer_button = 2132020625;
    instant_offer_heading = 2132020626;
    instant_offer_subtitle = 2132020627;
    instant_offer_title_for_sale = 2132020628;
    legal_disclaimer_dialog_title = 2132020792;
    location_not_available = 2132020955;
    location_not_found_error_message = 2132020956;
    location_not_found_error_title = 2132020957;
    login_save_search_description = 2132021017;
    login_show_preforeclosure_home_description = 2132021021;
    login_show_rental_messages_description = 2132021022;
    login_show_saved_homes_description = 2132021023;
    login_show_saved_searches_description = 2132021024;
    map_view = 2132021319;
    master_accepts_zillow_application = 2132021396;
    master_address_copied_label = 2132021402;
    master_address_copied_to_clipboard_toast = 2132021403;
    master_all_updates = 2132021409;
    master_any = 2132021414;
    master_apartment_community = 2132021415;
    master_contact = 2132021446;
    master_could_not_connect_to_zillow_please_check = 2132021450;
    master_explore_zillow_offers = 2132021475;
    master_filters = 2132021481;
    master_get_updates_on_your_search = 2132021497;
    master_hidden_homes_title_case = 2132021506;
    master_home_type_title_case = 2132021521;
    master_homes_top_matches_for_you = 2132021526;
    master_income_restricted = 2132021533;
    master_income_restricted_constellation = 2132021534;
    master_love_this_home = 2132021549;
    master_max_hoa = 2132021555;
    master_maximum = 2132021556;
    master_minimum = 2132021559;
    master_nine_plus = 2132021582;
    master_notifications_are_disabled = 2132021592;
    master_open_settings = 2132021604;
    master_owned_by_zillow = 2132021607;
    master_please_enable_notifications_for_zillow_in_the_android = 2132021617;
    master_release_claim = 2132021637;
    master_rentals_for_you = 2132021640;
    master_save_search_name_label = 2132021651;
    master_searching = 2132021660;
    master_see_all = 2132021661;
    master_sell_your_current_home = 2132021664;
    master_something_went_wrong = 2132021675;
    master_street_view = 2132021681;
    master_street_view_non_title_case = 2132021682;
    master_tag_hdp = 2132021687;
    master_tag_hdp_add = 2132021688;
    master_tag_hdp_edit = 2132021689;
    master_updates = 2132021704;
    master_we_are_sorry_you_have_not_granted_us_access_to_the_camera_on_your_device = 2132021712;
    master_zillow_offers = 2132021722;
    mediastream_actionbar_title = 2132021771;
    mediastream_tile_button_text = 2132021772;
    mediastream_tile_content_description = 2132021773;
    mediastream_tile_textview_prompt = 2132021774;
    mediastream_zo_label = 2132021775;
    menu_add_more_claimed_homes_title = 2132021779;
    menu_claim_home_title = 2132021781;
    menu_delete_claim_home_title = 2132021783;
    menu_delete_favorite_title = 2132021784;
    menu_edit_home_facts_title = 2132021786;
    menu_get_directions_title = 2132021789;
    menu_hide_home_title = 2132021790;
    menu_report_problem = 2132021795;
    menu_unhide_home_title = 2132021805;
    menu_unmute_home_title = 2132021807;
    menu_view_home_tracker_title = 2132021809;
    menu_your_tags = 2132021810;
    notification_basic_channel_id = 2132022630;
    notification_basic_channel_name = 2132022631;
    real_estate_map = 2132024059;
    rental_application = 2132024153;
    retry = 2132024494;
    room_for_rent = 2132024567;
    satellite_view = 2132024600;
    saved_search_notification_action_contact = 2132024650;
    saved_search_notification_all_updates = 2132024651;
    saved_search_sign_in_upsell_header_text = 2132024652;
    saved_search_sign_in_upsell_sub_header_text = 2132024653;
    saved_search_update_error_message = 2132024657;
    savedsearches_edit_defaultname = 2132024662;
    savedsearches_edit_defaultname_with_location = 2132024663;
    savedsearches_edit_defaultname_with_location_and_type = 2132024664;
    savedsearches_edit_defaultname_with_regions_and_type = 2132024665;
    savedsearches_promotion_dialog_confirmation_toast = 2132024670;
    search_save_failed = 2132024805;
    search_saved = 2132024812;
    search_saved_styled_toast = 2132024813;
    see_similar_bottomsheet_title = 2132024834;
    settings_saved_search_notification_failed = 2132024894;
    something_went_wrong = 2132025028;
    street_view = 2132025065;
    system_settings_notifications_turned_off = 2132025110;
    system_settings_notifications_turned_off_button = 2132025111;
    system_settings_notifications_turned_off_subheading = 2132025112;
    tag_hdp = 2132025139;
    tag_hdp_add = 2132025140;
    tag_hdp_edit = 2132025141;
    three_d_home = 2132025179;
    toolbar_back_content_description = 2132025224;
    toolbar_overflow_label = 2132025227;
    top_of_home_details_select_to_expand = 2132025246;
    virtual_tour_attribution = 2132025526;
    // The last assignment holds the largest number in the block, and every value in the block lies
    // between 2132017152 and 2132025632.
    your_tags = 2132025632;
  }
}
