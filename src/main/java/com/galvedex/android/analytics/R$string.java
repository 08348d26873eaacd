/*
 * Integer resource ids for nine strings, listed alphabetically with ascending values.
 */
package com.galvedex.android.analytics;

public final class R$string {
  public static int copied_event_data = 2132018699;

  public static int copy_event_data = 2132018707;

  /**
   * The three clickstreamv2 keys have consecutive values, 2132023533 to 2132023535, while the
   * other keys sit further on, so no value can be derived from a neighbour's.
   */
  public static int pref_key_clickstreamv2_dialog_popup = 2132023533;

  public static int pref_key_clickstreamv2_logs_enabled = 2132023534;

  public static int pref_key_clickstreamv2_notifications_filter = 2132023535;

  public static int pref_key_start_recording_when_analytics_recorder_added = 2132023652;

  public static int pref_key_zganalytics_dialog_popup = 2132023669;

  public static int pref_key_zillow_install_id = 2132023671;

  public static int zillow_group_analytics_category_suffix = 2132025959;
}
