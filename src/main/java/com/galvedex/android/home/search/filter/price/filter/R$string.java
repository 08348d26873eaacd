/*
 * Holds string resource ids for the price filter: axis suffixes for thousand, million and plus,
 * in-range and out-of-range histogram descriptions, min and max field and slider texts with
 * no-value variants, and two ordering errors. The fields are static and not final, so a
 * reassignment anywhere changes what every later reader gets.
 */
package com.galvedex.android.home.search.filter.price.filter;

public final class R$string {
  public static int axis_label_million = 2132017681;

  public static int axis_label_plus = 2132017682;

  public static int axis_label_thousand = 2132017683;

  public static int histogram_content_in_range_description = 2132019640;

  public static int histogram_content_out_of_range_description = 2132019641;

  /**
   * Focused and not-focused input states are two separate ids, 2132020615 and 2132020616.
   */
  public static int input_content_state_focused = 2132020615;

  public static int input_content_state_not_focused = 2132020616;

  public static int max = 2132021747;

  public static int max_description = 2132021749;

  public static int max_description_no_value = 2132021750;

  public static int max_slider_description = 2132021752;

  public static int max_slider_state_no_max = 2132021753;

  public static int min = 2132021910;

  public static int min_description = 2132021911;

  public static int min_description_no_value = 2132021912;

  public static int min_max_prefix = 2132021913;

  public static int min_slider_description = 2132021915;

  public static int no_max = 2132022598;

  public static int no_min = 2132022600;

  /**
   * Each direction of a min and max conflict has its own id, one for a max below the min and one
   * for a min above the max.
   */
  public static int price_filter_error_max_smaller_than_min = 2132023683;

  public static int price_filter_error_min_bigger_than_max = 2132023684;

  public static int slider_state = 2132025011;
}
