/*
 * Holds string resource ids for filter summary texts. They cover pets, garage, basement, commute,
 * listing sources and new construction, amenities, rental options, parking, views, show-only
 * flags, age-restricted communities, max HOA and a 3D tours header. Every field is static and not
 * final, so any code can change a value that all readers share. Ids from 2132019824 to 2132019836
 * run without gaps through the home summary block.
 */
package com.galvedex.android.home.search.filter.util;

public final class R$string {
  /**
   * Holds 2132019807, the same value as the rentals table's field of this name, so both refer to
   * one resource.
   */
  public static int home_filter_no_pets_allowed = 2132019807;

  public static int home_filter_single_story = 2132019823;

  public static int home_filter_summary_controlled_access = 2132019824;

  public static int home_filter_summary_disabled_access = 2132019825;

  public static int home_filter_summary_dishwasher = 2132019826;

  public static int home_filter_summary_elevator = 2132019827;

  public static int home_filter_summary_fitness_center_gym = 2132019828;

  public static int home_filter_summary_furnished = 2132019829;

  public static int home_filter_summary_hardwood_floor = 2132019830;

  public static int home_filter_summary_has_garage = 2132019831;

  public static int home_filter_summary_high_speed_internet = 2132019832;

  public static int home_filter_summary_outdoor_space = 2132019833;

  public static int home_filter_summary_rental_short_term_lease = 2132019834;

  public static int home_filter_summary_rental_tour_scheduling = 2132019835;

  public static int home_filter_summary_utilities_included = 2132019836;

  public static int homes_filter_max_hoa_filter_description = 2132020017;

  public static int homes_filter_summary_basement = 2132020048;

  /**
   * The commute minutes summary has its own id, 2132020056, apart from the pills commute label.
   */
  public static int homes_filter_summary_commute_minutes = 2132020056;

  public static int homes_filter_summary_foreclosure = 2132020061;

  public static int homes_filter_summary_fsba = 2132020062;

  public static int homes_filter_summary_fsbo = 2132020063;

  public static int homes_filter_summary_new_construction = 2132020069;

  public static int homes_filter_summary_other_amenities_ac = 2132020070;

  public static int homes_filter_summary_other_amenities_pool = 2132020071;

  public static int homes_filter_summary_other_amenities_waterfront = 2132020072;

  /**
   * The parking-spot summary id is 2132020073; the three other-amenities ids just before it run
   * from 2132020070 to 2132020072.
   */
  public static int homes_filter_summary_parking_spots = 2132020073;

  /**
   * The three pet ids for cats, large dogs and small dogs run consecutively from 2132020077 to
   * 2132020079.
   */
  public static int homes_filter_summary_rental_amenities_allows_cats = 2132020077;

  public static int homes_filter_summary_rental_amenities_allows_large_dogs = 2132020078;

  public static int homes_filter_summary_rental_amenities_allows_small_dogs = 2132020079;

  public static int homes_filter_summary_rental_amenities_apartment_community = 2132020080;

  public static int homes_filter_summary_rental_amenities_application = 2132020081;

  public static int homes_filter_summary_rental_amenities_assigned_parking = 2132020082;

  public static int homes_filter_summary_rental_amenities_income_restricted = 2132020083;

  public static int homes_filter_summary_rental_amenities_laundry = 2132020084;

  public static int homes_filter_summary_showonly_openhouse = 2132020088;

  public static int homes_filter_summary_showonly_pricecut = 2132020089;

  public static int homes_filter_summary_showonly_zillowowned = 2132020090;

  /**
   * A general views id, 2132020096, is followed by four specific view ids from 2132020097 to
   * 2132020100: city, mountain, park and water.
   */
  public static int homes_filter_summary_views = 2132020096;

  public static int homes_filter_summary_views_city = 2132020097;

  public static int homes_filter_summary_views_mountain = 2132020098;

  public static int homes_filter_summary_views_park = 2132020099;

  public static int homes_filter_summary_views_water = 2132020100;

  /**
   * The two age-restricted options are opposites and use two distinct ids: one to hide such homes
   * and one to show only them.
   */
  public static int master_dont_show_fifty_five = 2132021464;

  public static int master_show_only_fifty_five = 2132021669;

  /**
   * Unlike the rest of the table, this id is a header and not a filter summary.
   */
  public static int whats_new_3d_tours_subheader = 2132025553;
}
