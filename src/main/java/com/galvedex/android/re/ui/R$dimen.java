/*
 * Holds twenty-five dimension ids for this package as public static ints, every one assigned by
 * the static block when the class first initializes. Because they are not final, they are not
 * compile-time constants: readers fetch the value at run time, and none can be a switch case label
 * or annotation value.
 */
package com.galvedex.android.re.ui;

public final class R$dimen {
  public static int abs__alert_dialog_title_height;

  public static int data_chip_banner_height;

  public static int dialog_min_width_major;

  public static int dialog_min_width_minor;

  public static int hdp_carousel_take_video_container_text_horizontal_padding;

  public static int hdp_carousel_take_video_container_text_top_padding;

  public static int hdp_carousel_take_video_private_message_padding_top;

  public static int hdp_carousel_video_private_message_date_padding_top;

  public static int media_stream_banner_drawable_padding;

  public static int media_stream_banner_image_margin;

  public static int media_stream_banner_title_margin;

  public static int media_stream_banner_title_start_end_padding;

  public static int media_stream_banner_title_top_bottom_padding;

  public static int media_stream_bottom_attribution_side_padding;

  public static int media_stream_bottom_attribution_top_bottom_padding;

  public static int media_stream_floor_plan_padding_top;

  public static int media_stream_label_margin;

  public static int media_stream_map_height;

  public static int media_stream_tile_button_width;

  public static int media_stream_tile_height;

  public static int media_stream_tile_margin_top;

  public static int media_stream_tile_textview_height;

  public static int search_panel_margin_left;

  public static int search_panel_padding_left_right;

  public static int search_panel_padding_top_bottom;

  static {
    // abs__alert_dialog_title_height keeps its double underscore, and a single-underscore spelling
    // names no field here.
    abs__alert_dialog_title_height = 2131165265;
    data_chip_banner_height = 2131165510;
    // The major and minor dialog widths are adjacent, 2131165566 and 2131165567, so swapping the
    // two names silently selects the other entry.
    dialog_min_width_major = 2131165566;
    dialog_min_width_minor = 2131165567;
    // The four hdp_carousel fields run consecutively, 2131165665 to 2131165668, in name order.
    hdp_carousel_take_video_container_text_horizontal_padding = 2131165665;
    hdp_carousel_take_video_container_text_top_padding = 2131165666;
    hdp_carousel_take_video_private_message_padding_top = 2131165667;
    hdp_carousel_video_private_message_date_padding_top = 2131165668;
    // All fourteen media_stream fields form one unbroken run, 2131166617 through 2131166630, in
    // the same order as their names sort.
    media_stream_banner_drawable_padding = 2131166617;
    media_stream_banner_image_margin = 2131166618;
    media_stream_banner_title_margin = 2131166619;
    media_stream_banner_title_start_end_padding = 2131166620;
    media_stream_banner_title_top_bottom_padding = 2131166621;
    media_stream_bottom_attribution_side_padding = 2131166622;
    media_stream_bottom_attribution_top_bottom_padding = 2131166623;
    media_stream_floor_plan_padding_top = 2131166624;
    media_stream_label_margin = 2131166625;
    media_stream_map_height = 2131166626;
    media_stream_tile_button_width = 2131166627;
    media_stream_tile_height = 2131166628;
    media_stream_tile_margin_top = 2131166629;
    media_stream_tile_textview_height = 2131166630;
    // The three search_panel fields close the block at 2131167072 to 2131167074. The left margin
    // and the left-right padding are separate entries.
    search_panel_margin_left = 2131167072;
    search_panel_padding_left_right = 2131167073;
    search_panel_padding_top_bottom = 2131167074;
  }
}
