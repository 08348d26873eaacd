/*
 * Resource ids for four tour strings, kept in static ints that are not final.
 */
package com.galvedex.android.uicomponents;

public final class R$string {
  public static int tour_asterisk = 2132025263;

  public static int tour_content_description_error_icon = 2132025267;

  public static int tour_content_description_info_icon = 2132025268;

  public static int tour_whitespace = 2132025311;
}
