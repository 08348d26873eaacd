/*
 * Holds integer identifiers for string resources as public static fields without final, so code
 * that uses them reads the current value at run time rather than a copy fixed when it was
 * compiled. Each field is a plain identifier; the text itself lives in the app's resources and
 * must be looked up through a Context or Resources object.
 */
package com.galvedex.android.virtualstaging.impl;

public final class R$string {
  /**
   * Values rise by one from each field to the next, in the same order as the alphabetical field
   * names, and none repeats.
   */
  public static int virtual_staging_close_button_content_desc = 2132025506;

  public static int virtual_staging_config_error_retry_button_text = 2132025507;

  public static int virtual_staging_dialog_title = 2132025508;

  public static int virtual_staging_drag_handle_content_desc = 2132025509;

  public static int virtual_staging_entry_point_button_text = 2132025510;

  public static int virtual_staging_error_message = 2132025511;

  public static int virtual_staging_error_staging_photo_retry_button_text = 2132025512;

  public static int virtual_staging_negative_feedback_button_content_desc = 2132025513;

  public static int virtual_staging_photo_loading_reimagining = 2132025514;

  public static int virtual_staging_photo_pager_content_desc = 2132025515;

  public static int virtual_staging_positive_feedback_button_content_desc = 2132025516;

  public static int virtual_staging_regenerate_button_content_desc = 2132025517;

  public static int virtual_staging_room_picker_label = 2132025518;

  public static int virtual_staging_staged_tag_text = 2132025519;

  public static int virtual_staging_style_selector_header = 2132025520;

  public static int virtual_staging_style_selector_tile_content_desc = 2132025521;

  public static int virtual_staging_style_selector_tooltip_content_desc = 2132025522;

  public static int virtual_staging_style_selector_tooltip_description = 2132025523;

  public static int virtual_staging_style_selector_tooltip_header = 2132025524;

  public static int virtual_staging_swipe_tutorial_text = 2132025525;
}
