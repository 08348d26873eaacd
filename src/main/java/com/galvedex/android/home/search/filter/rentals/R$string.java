/*
 * Holds string resource ids for the rentals filter. They cover entire-place and room options,
 * amenity groups and their help texts, pet, keyword and popular-filter titles, move-in date texts,
 * listing sections, stories, short-term lease and tour labels. Every field is static but not
 * final, so a reassignment anywhere changes what later reads return. Some numbers also appear in
 * other modules' tables, so two fields with different owners can name the same resource.
 */
package com.galvedex.android.home.search.filter.rentals;

public final class R$string {
  /**
   * Ids across this table are not consecutive: 2132019384 and 2132019388 leave a gap.
   */
  public static int filter_entire_place = 2132019384;

  public static int filter_r4r = 2132019388;

  public static int filter_title_space = 2132019390;

  public static int home_filter_accepts_zillow_applications = 2132019767;

  public static int home_filter_apartment_communities = 2132019769;

  public static int home_filter_basement = 2132019770;

  public static int home_filter_disabled_access_more_info = 2132019782;

  public static int home_filter_expandable_switch_3d_tours = 2132019783;

  public static int home_filter_expandable_switch_single_story_homes = 2132019785;

  public static int home_filter_more_amenities = 2132019793;

  public static int home_filter_more_info_3d_tours_only = 2132019794;

  public static int home_filter_more_info_apartment_community = 2132019795;

  public static int home_filter_must_have_ac_text = 2132019803;

  public static int home_filter_must_have_basement_text = 2132019804;

  public static int home_filter_must_have_pool_text = 2132019806;

  /**
   * Holds 2132019807, the same value as the field of this name in the filter util table, so both
   * name one resource.
   */
  public static int home_filter_no_pets_allowed = 2132019807;

  public static int home_filter_on_waterfront_text = 2132019808;

  public static int home_filter_pets = 2132019811;

  public static int home_filter_popular_amenities = 2132019812;

  public static int home_filter_rental_amenities_apartment_community = 2132019817;

  public static int home_filter_top_amenities = 2132019839;

  public static int homes_filter_apartments_condos = 2132019971;

  public static int homes_filter_keyword_title = 2132020003;

  public static int homes_filter_popular_filters_text = 2132020029;

  public static int homesfilter_keyword_selector_keyword_text_for_rent_only_hint = 2132020180;

  public static int listing_details = 2132020865;

  public static int listing_feature = 2132020866;

  public static int master_3d_tours_only_title_case = 2132021392;

  public static int master_accepts_housing_connector = 2132021395;

  public static int master_apartment_community_constellation = 2132021416;

  public static int master_in_unit_laundry_constellation = 2132021531;

  /**
   * The four move-in date ids run consecutively from 2132021566 to 2132021569: title,
   * available-before, description and hide-null texts.
   */
  public static int master_move_in_date = 2132021566;

  public static int master_move_in_date_available_before = 2132021567;

  public static int master_move_in_date_description = 2132021568;

  public static int master_move_in_date_hide_null_listings = 2132021569;

  public static int master_on_site_parking_constellation = 2132021599;

  /**
   * The listing section titles here, such as listing details, media, pricing and property detail,
   * are separate ids with no shared prefix.
   */
  public static int media = 2132021758;

  public static int number_of_stories = 2132022707;

  public static int pricing = 2132023689;

  public static int property_detail = 2132023786;

  public static int short_term_lease = 2132024925;

  public static int three_d_tour = 2132025180;

  public static int tour_scheduling = 2132025305;
}
