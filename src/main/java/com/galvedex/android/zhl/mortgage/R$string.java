/*
 * Maps string resource names to Android resource IDs for use with getString, grouped by prefix
 * such as autocomplete, doc_upload and mortgage.
 */
package com.galvedex.android.zhl.mortgage;

public final class R$string {
  /**
   * The seven autocomplete entries hold consecutive IDs, ending at the zip code label.
   */
  public static int autocomplete_error_message = 2132017671;

  public static int autocomplete_location_address_placeholder = 2132017672;

  public static int autocomplete_location_city = 2132017673;

  public static int autocomplete_location_placeholder = 2132017674;

  public static int autocomplete_location_state = 2132017675;

  public static int autocomplete_location_unit = 2132017676;

  public static int autocomplete_location_zip_code = 2132017677;

  public static int collapse_icon_description = 2132018484;

  /**
   * The nine doc_upload strings take consecutive IDs from add_more through uploaded_description.
   */
  public static int doc_upload_add_more = 2132018855;

  public static int doc_upload_choose_file = 2132018856;

  public static int doc_upload_choose_photo = 2132018857;

  public static int doc_upload_delete_description = 2132018858;

  public static int doc_upload_see_less = 2132018859;

  public static int doc_upload_see_more = 2132018860;

  public static int doc_upload_take_photo = 2132018861;

  public static int doc_upload_upload = 2132018862;

  public static int doc_upload_uploaded_description = 2132018863;

  public static int expand_icon_description = 2132019060;

  /**
   * The forbidden and unavailable errors each pair a title ID with a message ID.
   */
  public static int forbidden_error_message = 2132019449;

  public static int forbidden_error_title = 2132019450;

  /**
   * The four loan officer card actions (call, schedule, email and message) hold consecutive IDs.
   */
  public static int mortgage_lo_card_call = 2132022128;

  public static int mortgage_lo_card_call_schedule = 2132022129;

  public static int mortgage_lo_card_email = 2132022130;

  public static int mortgage_lo_card_message = 2132022131;

  public static int mortgage_loan_officer_nmls = 2132022133;

  /**
   * The unassigned officer strings run consecutively from the description through the phone entry.
   */
  public static int mortgage_unassigned_lo_des = 2132022135;

  public static int mortgage_unassigned_lo_times = 2132022136;

  public static int mortgage_unassigned_lo_title = 2132022137;

  public static int mortgage_unassigned_phone = 2132022138;

  public static int redirect_hlt_text = 2132024078;

  public static int unavailable_error_message = 2132025420;

  public static int unavailable_error_title = 2132025421;

  public static int your_lo_title = 2132025622;

  /**
   * The two home loans entries, NMLS and title, hold adjacent IDs.
   */
  public static int zillow_home_loans_nmls = 2132025962;

  public static int zillow_home_loans_title = 2132025963;
}
