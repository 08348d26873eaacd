package com.galvedex.android.climatedata;

public final class R {
  public static final class string {
    public static int climate_data_first_street_description = 2132018420;

    public static int climate_data_first_street_description_first_street_link = 2132018421;

    public static int climate_data_first_street_description_models_link = 2132018422;

    public static int climate_data_legend_air_title = 2132018430;

    public static int climate_data_legend_fire_title = 2132018432;

    public static int climate_data_legend_flood_title = 2132018435;

    public static int climate_data_legend_max_temp_title = 2132018437;

    public static int climate_data_legend_wind_title = 2132018440;

    public static int climate_data_risk_button_air = 2132018444;

    public static int climate_data_risk_button_content_description_suffix = 2132018445;

    public static int climate_data_risk_button_fire = 2132018446;

    public static int climate_data_risk_button_flood = 2132018447;

    public static int climate_data_risk_button_max_temperature = 2132018448;

    public static int climate_data_risk_button_not_selected_state_description = 2132018449;

    public static int climate_data_risk_button_selected_state_description = 2132018450;

    public static int climate_data_risk_button_wind = 2132018451;
  }
}
