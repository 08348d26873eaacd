package com.galvedex.android.tourmanagement.managetours.impl;

public final class R$string {
    /**
     * Telemetry key IDs sit together from 2132025146 to 2132025153 but are declared out of order,
     * so no field's position in this class says anything about its value.
     */
    public static int telemetry_key_field_path = 2132025150;
    public static int telemetry_value_converter = 2132025153;
    public static int telemetry_key_converter_input_was_null = 2132025146;
    public static int graphql_field_viewer_tour_views_tour_list = 2132019523;
    public static int error_graphql_null_field_with_context_format = 2132018971;
    public static int graphql_field_viewer = 2132019521;
    public static int error_graphql_null_field_format = 2132018970;
    public static int telemetry_key_graphql_platform = 2132025151;
    public static int telemetry_key_error_type = 2132025149;
    public static int graphql_operation_get_tour_list_view = 2132019525;
    public static int graphql_field_tour_list = 2132019520;
    public static int manage_tours_title_bar_title = 2132021309;
    public static int back_button_content_description = 2132017690;
    public static int telemetry_key_error_stage = 2132025148;
    public static int error_unknown = 2132018986;
    public static int manage_tour_header_new_gleam = 2132021308;
    public static int telemetry_key_operation = 2132025152;
    public static int telemetry_key_error_message = 2132025147;
    public static int graphql_field_viewer_tour_views = 2132019522;
    public static int graphql_operation_get_tour_list_eligibility = 2132019524;
}
