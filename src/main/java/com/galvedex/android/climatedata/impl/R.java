package com.galvedex.android.climatedata.impl;

public final class R {
  public static final class string {
    public static int climate_data_dialog_air_description = 2132018407;

    public static int climate_data_dialog_air_title = 2132018408;

    public static int climate_data_dialog_fire_description = 2132018409;

    public static int climate_data_dialog_fire_title = 2132018410;

    public static int climate_data_dialog_flood_description = 2132018411;

    public static int climate_data_dialog_flood_title = 2132018412;

    public static int climate_data_dialog_max_temp_description = 2132018413;

    public static int climate_data_dialog_max_temp_title = 2132018414;

    public static int climate_data_dialog_ok_button = 2132018415;

    public static int climate_data_dialog_wind_description = 2132018416;

    public static int climate_data_dialog_wind_title = 2132018417;

    public static int climate_data_first_street_bottom_sheet_title = 2132018419;

    public static int climate_data_legend_color_content_description = 2132018431;

    public static int climate_data_legend_first_street = 2132018433;

    public static int climate_data_legend_first_street_info_content_description = 2132018434;

    public static int climate_data_legend_flood_unit_feet = 2132018436;

    public static int climate_data_legend_plus_suffix = 2132018438;

    public static int climate_data_legend_risk_info_content_description = 2132018439;

    public static int climate_data_legend_wind_unit_miles_per_hour = 2132018441;
  }
}
