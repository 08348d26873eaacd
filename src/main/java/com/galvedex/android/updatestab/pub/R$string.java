/*
 * Holds integer identifiers for string resources as public static fields that are not final, so
 * callers read each value at run time instead of having it inlined when they compile.
 */
package com.galvedex.android.updatestab.pub;

public final class R$string {
  /**
   * Fields are listed in ascending order of value, matching the alphabetical order of their names;
   * no two fields share a value.
   */
  public static int master_see_all = 2132021661;

  public static int master_updates = 2132021704;

  public static int recommendations_feedback_dislike_reason_header = 2132024065;

  public static int recommendations_feedback_header = 2132024066;

  public static int recommendations_feedback_like_reason_header = 2132024067;

  public static int recommendations_feedback_submitted = 2132024070;

  public static int recommendations_feedback_submitted_v2 = 2132024071;

  public static int recommendations_feedback_undo = 2132024072;

  public static int recommendations_info_title = 2132024074;

  public static int recommendations_thumbs_down = 2132024075;

  public static int recommendations_thumbs_up = 2132024076;

  public static int recommendations_thumbs_up_down = 2132024077;

  public static int saved_search_sign_in_upsell_header_text = 2132024652;

  public static int saved_search_sign_in_upsell_sub_header_text = 2132024653;

  public static int toolbar_overflow_label = 2132025227;
}
