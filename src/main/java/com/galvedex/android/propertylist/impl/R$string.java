/*
 * Maps eighteen string names of the property list package to int ids, which the static block fills
 * in the first time the class is used. Reading the field at each use, rather than copying its
 * number, keeps callers in step with whatever the static block assigns.
 */
package com.galvedex.android.propertylist.impl;

public final class R$string {
  public static int homes_list_card_content_description;

  public static int homes_list_nodata_no_match_text;

  public static int homes_list_nodata_title;

  public static int homes_list_nodata_zoomed_out_text;

  public static int homes_list_nodata_zoomed_out_title;

  public static int info_icon_alternate_text;

  public static int master_homes_for_you;

  public static int rollup_card_attestation_description;

  public static int rollup_card_email_and_attestation_description;

  public static int rollup_card_name_and_attestation_description;

  public static int rollup_card_name_email_and_attestation_description;

  public static int rollup_card_sign_in_description;

  public static int rollup_card_title_one_home;

  public static int rollup_card_title_two_or_more_homes;

  public static int rollup_card_tool_tip_content;

  public static int rollup_card_tool_tip_title;

  public static int view_another_home;

  public static int view_more_homes;

  static {
    homes_list_card_content_description = 2132020124;
    // The four homes_list_nodata fields take 2132020162 to 2132020165, apart from the card content
    // description at 2132020124.
    homes_list_nodata_no_match_text = 2132020162;
    homes_list_nodata_title = 2132020163;
    homes_list_nodata_zoomed_out_text = 2132020164;
    homes_list_nodata_zoomed_out_title = 2132020165;
    info_icon_alternate_text = 2132020546;
    master_homes_for_you = 2132021525;
    // The nine rollup_card fields form one run, 2132024558 through 2132024566, in the order their
    // names sort.
    rollup_card_attestation_description = 2132024558;
    rollup_card_email_and_attestation_description = 2132024559;
    rollup_card_name_and_attestation_description = 2132024560;
    rollup_card_name_email_and_attestation_description = 2132024561;
    rollup_card_sign_in_description = 2132024562;
    rollup_card_title_one_home = 2132024563;
    rollup_card_title_two_or_more_homes = 2132024564;
    rollup_card_tool_tip_content = 2132024565;
    rollup_card_tool_tip_title = 2132024566;
    // view_another_home and view_more_homes are 2132025501 and 2132025505, so they are not
    // adjacent.
    view_another_home = 2132025501;
    view_more_homes = 2132025505;
  }
}
