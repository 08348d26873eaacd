package com.galvedex.android.cdp.ui;

public final class R {
  public static final class string {
    public static int home_details_community_amenities = 2132019747;

    public static int home_details_community_available_homes = 2132019748;

    public static int home_details_community_buildable_plans = 2132019749;

    public static int home_details_community_by_builder = 2132019750;

    public static int home_details_community_features = 2132019751;

    public static int home_details_community_move_in_ready = 2132019752;

    public static int home_details_community_office_hours = 2132019753;

    public static int home_details_community_sales_office = 2132019754;

    public static int home_details_community_see_fewer_available_homes = 2132019755;

    public static int home_details_community_see_fewer_buildable_plans = 2132019756;

    public static int home_details_community_see_more_available_homes = 2132019757;

    public static int home_details_community_see_more_buildable_plans = 2132019758;

    public static int home_details_community_under_construction = 2132019759;

    public static int home_details_read_less = 2132019764;

    public static int home_details_read_more = 2132019765;

    public static int unknown_dollar_amount = 2132025432;
  }
}
