/*
 * Holds twenty-three string ids for push opt-in, all assigned in one static block when the class
 * first initializes. The fields fall into a bottom-sheet group, a dwell group, shared button and
 * icon entries, and two groups whose names end in _a. Within each group the values climb in the
 * order the names sort, so a field's neighbours in the list are usually its numeric neighbours
 * too.
 */
package com.galvedex.android.pushoptin;

public final class R$string {
  public static int push_opt_in_bottom_sheet_allow;

  public static int push_opt_in_bottom_sheet_body;

  public static int push_opt_in_bottom_sheet_notifications;

  public static int push_opt_in_bottom_sheet_title;

  public static int push_opt_in_content_description_icon;

  public static int push_opt_in_prompt_dwell_body;

  public static int push_opt_in_prompt_dwell_item_1;

  public static int push_opt_in_prompt_dwell_item_2;

  public static int push_opt_in_prompt_dwell_item_3;

  public static int push_opt_in_prompt_dwell_title;

  public static int push_opt_in_prompt_home_icon_content_description;

  public static int push_opt_in_prompt_primary_button;

  public static int push_opt_in_prompt_save_body_a;

  public static int push_opt_in_prompt_save_item_1_a;

  public static int push_opt_in_prompt_save_item_2_a;

  public static int push_opt_in_prompt_save_item_3_a;

  public static int push_opt_in_prompt_save_title_a;

  public static int push_opt_in_prompt_secondary_button;

  public static int push_opt_in_prompt_share_body_a;

  public static int push_opt_in_prompt_share_item_1_a;

  public static int push_opt_in_prompt_share_item_2_a;

  public static int push_opt_in_prompt_share_item_3_a;

  public static int push_opt_in_prompt_share_title_a;

  static {
    // The bottom sheet ids occupy 2132023845 to 2132023848. The icon description that follows is
    // 2132023850, so the run has a gap.
    push_opt_in_bottom_sheet_allow = 2132023845;
    push_opt_in_bottom_sheet_body = 2132023846;
    push_opt_in_bottom_sheet_notifications = 2132023847;
    push_opt_in_bottom_sheet_title = 2132023848;
    push_opt_in_content_description_icon = 2132023850;
    push_opt_in_prompt_dwell_body = 2132023851;
    // The three dwell items are numbered 1 to 3 in their names and take consecutive values
    // 2132023852 to 2132023854.
    push_opt_in_prompt_dwell_item_1 = 2132023852;
    push_opt_in_prompt_dwell_item_2 = 2132023853;
    push_opt_in_prompt_dwell_item_3 = 2132023854;
    push_opt_in_prompt_dwell_title = 2132023855;
    push_opt_in_prompt_home_icon_content_description = 2132023856;
    push_opt_in_prompt_primary_button = 2132023857;
    // The save and share groups each hold a body, three items and a title. The save set takes
    // 2132023858 to 2132023862 and the share set 2132023864 to 2132023868, with the secondary
    // button at 2132023863 between them.
    push_opt_in_prompt_save_body_a = 2132023858;
    push_opt_in_prompt_save_item_1_a = 2132023859;
    push_opt_in_prompt_save_item_2_a = 2132023860;
    push_opt_in_prompt_save_item_3_a = 2132023861;
    push_opt_in_prompt_save_title_a = 2132023862;
    push_opt_in_prompt_secondary_button = 2132023863;
    push_opt_in_prompt_share_body_a = 2132023864;
    push_opt_in_prompt_share_item_1_a = 2132023865;
    push_opt_in_prompt_share_item_2_a = 2132023866;
    push_opt_in_prompt_share_item_3_a = 2132023867;
    push_opt_in_prompt_share_title_a = 2132023868;
  }
}
