/*
 * Holds integer string-resource identifiers for the commute bottom sheet, grouped by name prefix:
 * announcement texts, location form labels and options, location summary texts, and destination
 * kinds. Every field is a public static int that is not final. Code that references a field
 * therefore reads its current value at run time instead of a constant copied in at compile time,
 * and any code could reassign it.
 */
package com.galvedex.android.multicommute.bottomsheet.impl;

public final class R$string {
  /**
   * Announcement identifiers: body, close-button description, call-to-action and title.
   */
  public static int announcement_body = 2132017464;
  
  public static int announcement_close_content_description = 2132017465;
  
  public static int announcement_cta_add_daily_spot = 2132017466;
  
  public static int announcement_title = 2132017467;
  
  /**
   * Location form identifiers start here and run through the travel-mode options. Fields across
   * the file are in alphabetical order of name, and the identifiers rise in the same order.
   */
  public static int location_form_add_commute_spot = 2132020929;
  
  public static int location_form_add_your_first_spot = 2132020930;
  
  public static int location_form_address = 2132020931;
  
  public static int location_form_address_placeholder = 2132020932;
  
  public static int location_form_cancel = 2132020933;
  
  public static int location_form_commute_times_title = 2132020934;
  
  public static int location_form_continue = 2132020935;
  
  public static int location_form_description = 2132020936;
  
  public static int location_form_location_label = 2132020937;
  
  public static int location_form_location_label_placeholder = 2132020938;
  
  public static int location_form_preferred_time = 2132020939;
  
  /**
   * Only two preferred-time option strings exist, for 15 and 60 minutes by name.
   */
  public static int location_form_preferred_time_15_min = 2132020940;
  
  public static int location_form_preferred_time_60_min = 2132020941;
  
  public static int location_form_preferred_time_label = 2132020942;
  
  public static int location_form_time_of_day = 2132020943;
  
  public static int location_form_time_of_day_current_conditions = 2132020944;
  
  public static int location_form_time_of_day_off_peak = 2132020945;
  
  public static int location_form_time_of_day_placeholder = 2132020946;
  
  public static int location_form_time_of_day_rush_hour = 2132020947;
  
  public static int location_form_time_of_day_small_print = 2132020948;
  
  /**
   * Travel-mode identifiers: biking, driving, transit and walking, plus a placeholder.
   */
  public static int location_form_travel_mode = 2132020949;
  
  public static int location_form_travel_mode_biking = 2132020950;
  
  public static int location_form_travel_mode_driving = 2132020951;
  
  public static int location_form_travel_mode_placeholder = 2132020952;
  
  public static int location_form_travel_mode_transit = 2132020953;
  
  public static int location_form_travel_mode_walking = 2132020954;
  
  /**
   * Summary identifiers include one travel-time string per travel mode, matching the four modes in
   * the form group.
   */
  public static int location_summary_add_a_daily_spot = 2132020963;
  
  public static int location_summary_add_another_spot = 2132020964;
  
  public static int location_summary_add_places_you_go = 2132020965;
  
  public static int location_summary_biking_travel_time = 2132020966;
  
  public static int location_summary_driving_travel_time = 2132020967;
  
  public static int location_summary_edit_location = 2132020968;
  
  public static int location_summary_estimate_explanation = 2132020969;
  
  public static int location_summary_no_daily_spots_added = 2132020970;
  
  public static int location_summary_remove_commute_destination_content_description = 2132020971;
  
  public static int location_summary_transit_travel_time = 2132020972;
  
  public static int location_summary_view_commute_fit = 2132020973;
  
  public static int location_summary_walking_travel_time = 2132020974;
  
  /**
   * Destination kinds: custom, gym, school and work.
   */
  public static int multicommute_destination_custom = 2132022228;
  
  public static int multicommute_destination_gym = 2132022229;
  
  public static int multicommute_destination_school = 2132022230;
  
  public static int multicommute_destination_work = 2132022231;
}
