/*
 * Holds string resource IDs for the search-location onboarding step. Besides the step's own
 * header, description, input placeholder and current-location label, it carries IDs for a
 * location-permission alert dialog and a permission rationale. The step can therefore reach all of
 * its text through this one class.
 */
package com.galvedex.android.onboarding.search.location.step;

public final class R$string {
  public static int alert_message_dialog_location_permissions_message = 0x7f1400f3;

  public static int alert_message_dialog_location_permissions_title = 0x7f1400f4;

  public static int alert_message_dialog_ok = 0x7f1400f5;

  public static int onboarding_search_location_current_location = 0x7f141685;

  public static int onboarding_search_location_description = 0x7f141686;

  public static int onboarding_search_location_header = 0x7f141687;

  public static int onboarding_search_location_image_content_description = 0x7f141688;

  public static int onboarding_search_location_input_placeholder = 0x7f141689;

  public static int permission_location_rationale_body = 0x7f1417ab;

  public static int permission_location_rationale_button = 0x7f1417ac;

  public static int permission_location_rationale_title = 0x7f1417ad;
}
