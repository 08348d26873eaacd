/*
 * Holds twelve string ids for the property card package as public static ints, all assigned in one
 * static block. The fields are not final, so they are not constant expressions: callers read the
 * value at run time, and none can serve as a switch case label or annotation value.
 */
package com.galvedex.android.propertycard.impl;

public final class R$string {
  public static int action_button_compare;

  public static int action_button_contact_agent;

  public static int action_button_request_tour;

  public static int action_button_see_similar;

  public static int formatted_price;

  public static int page_control_position_indicator;

  public static int price_cut_by;

  public static int property_details_format;

  public static int separator_pipe;

  public static int similar_homes_collection_default_title;

  public static int space;

  public static int string_with_trailing_space;

  static {
    // The four action button ids are consecutive, 2132017241 through 2132017244, in the same order
    // as their names.
    action_button_compare = 2132017241;
    action_button_contact_agent = 2132017242;
    action_button_request_tour = 2132017243;
    action_button_see_similar = 2132017244;
    formatted_price = 2132019459;
    page_control_position_indicator = 2132022953;
    price_cut_by = 2132023682;
    property_details_format = 2132023787;
    separator_pipe = 2132024886;
    similar_homes_collection_default_title = 2132025008;
    space = 2132025039;
    string_with_trailing_space = 2132025076;
  }
}
