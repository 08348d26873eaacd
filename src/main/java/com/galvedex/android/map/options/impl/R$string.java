/*
 * Public static int ids of the string resources for the map options sheet: its title, climate
 * risks, and the label and content description of each view button.
 */
package com.galvedex.android.map.options.impl;

public final class R$string {
   public static int map_options_bottom_sheet_title = 2132021313;
   public static int map_options_climate_risks = 2132021314;
   public static int map_options_satellite_view_button_content_description = 2132021315;
   public static int map_options_satellite_view_button_label = 2132021316;
   public static int map_options_street_view_button_content_description = 2132021317;
   public static int map_options_street_view_button_label = 2132021318;
}
