/*
 * Holds integer string-resource IDs for the renter hub screens. They cover the toolbar and hub
 * titles, renter profile texts, contacted-rentals and sign-in prompts, listing archive and
 * unarchive messages, the withdraw-application dialog, and generic error, retry, undo and dismiss
 * labels. The fields are public and static but not final, so code reads the current value at run
 * time rather than a compile-time constant, and any reassignment would change it for every reader.
 */
package com.galvedex.android.renterhub.impl;

public final class R$string {
  /**
   * Values rise with the alphabetical order of the names, but there are gaps, such as 2132024424
   * to 2132024505, so one ID must never be worked out from another.
   */
  public static int renter_hub_toolbar_title = 2132024423;

  /**
   * This value is 2132024424, directly before renter_profile_screen_title, which is 2132024425 in
   * the renter profile module's own R$string. The two are separate resources and are not
   * interchangeable.
   */
  public static int renter_profile = 2132024424;

  public static int rh_applications_button = 2132024505;

  public static int rh_archive_listing_success = 2132024506;

  public static int rh_browse_rentals = 2132024509;

  public static int rh_contacted_rentals = 2132024510;

  public static int rh_contacted_rentals_create_account = 2132024511;

  public static int rh_contacted_rentals_error_alert_message = 2132024512;

  public static int rh_contacted_rentals_heading1 = 2132024513;

  public static int rh_contacted_rentals_heading2 = 2132024514;

  public static int rh_contacted_rentals_next_steps = 2132024515;

  public static int rh_contacted_rentals_sign_in_button_text = 2132024516;

  public static int rh_contacted_rentals_sign_in_button_title = 2132024517;

  public static int rh_dismiss = 2132024518;

  public static int rh_edit_renter_profile = 2132024519;

  public static int rh_login_show_contacted_rentals_description = 2132024523;

  public static int rh_message_view_url_path = 2132024524;

  public static int rh_messages = 2132024525;

  public static int rh_network_connection_error = 2132024526;

  public static int rh_profile_icon_content_description = 2132024528;

  public static int rh_rentals_application_overview = 2132024529;

  public static int rh_rentals_you_contacted = 2132024530;

  public static int rh_renter_hub_title = 2132024531;

  public static int rh_renter_profile_description = 2132024532;

  public static int rh_renter_profile_header = 2132024533;

  public static int rh_renter_profile_info = 2132024534;

  public static int rh_retry = 2132024535;

  public static int rh_room_for_rent = 2132024536;

  public static int rh_see_full_listing = 2132024537;

  public static int rh_show_off_market = 2132024538;

  public static int rh_something_went_wrong = 2132024539;

  public static int rh_today = 2132024541;

  public static int rh_unarchive_listing_success = 2132024542;

  public static int rh_undo = 2132024543;

  public static int rh_view_your_rental_button = 2132024544;

  public static int rh_withdraw_application_dialog_message = 2132024546;

  /**
   * The withdraw-application dialog's title, message and two button labels are four separate IDs,
   * 2132024546 to 2132024549, and each must be looked up on its own.
   */
  public static int rh_withdraw_application_dialog_negative_button_text = 2132024547;

  public static int rh_withdraw_application_dialog_positive_button_text = 2132024548;

  public static int rh_withdraw_application_dialog_title = 2132024549;

  public static int rh_withdraw_application_success = 2132024550;

  public static int rh_your_rental_description = 2132024551;

  public static int rh_your_rental_header = 2132024552;
}
